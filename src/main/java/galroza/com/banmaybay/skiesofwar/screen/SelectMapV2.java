/*
 * Runs a level-and-mission picker: a two-page map of ten level markers scrolls sideways, and a
 * mission panel slides up from below the stage. Saved progress from SettingGameV2.getMap() decides
 * which level markers and stars show and which mission slots are closed. Tapping a level marker
 * reveals that level's nine mission slots, and tapping a slot sets AssetsV2.mapID, the mission
 * flags and the static unit counts. The start button and the back key hand control to MoveScreenV2
 * by setting its load types and isLoad, and draw calls its update each frame. draw also snaps the
 * map to whole pages, refreshes the count labels and shows which slot is picked.
 */
package galroza.com.banmaybay.skiesofwar.screen;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import galroza.com.banmaybay.skiesofwar.game.AssetsV2;
import galroza.com.banmaybay.skiesofwar.game.MainGameV2;
import galroza.com.banmaybay.skiesofwar.game.SettingGameV2;
import galroza.com.banmaybay.skiesofwar.hs.GroupButtonV2;
import galroza.com.banmaybay.skiesofwar.hs.HAnimationV2;
import galroza.com.banmaybay.skiesofwar.hs.MyButtonV2;

public class SelectMapV2 extends BaseScreenV2{
	Image bgr,missioninfo,television;
	Image laban1,worldmap,background1,background2;
	public Label.LabelStyle labelstyle;
	Label lblfly,lblboat,lblcannon,lbltank;
	Group group1,group2,mission;
	ImageButton btnback,btnstart;
	MoveScreenV2 movescreen;
	boolean showFlag,showmission;
	BitmapFont font_mission;
	MyButtonV2 levelButtons[];
	Table table;
	ScrollPane scroll;
	/**
	 * Indexed [level][slot] with levels 1..10 and slots 1..9; row 0 and column 0 are never filled.
	 */
	GroupButtonV2[][] btnmission;
	Image[] star_ok;
	/**
	 * Marker positions for levels 1..10, read at index level-1; flagX/flagY place the star images
	 * the same way.
	 */
	float[] X = new float[]{0,180,5,89,253,0,178,38,7,109};
	float[] Y = new float[]{395,250,200,43,43,65,38,258,413,534};
	float[] flagX = new float[]{111,235,69,136,317,85,279,263,63,278};
	float[] flagY = new float[]{523,396,300,134,102,194,107,354,492,612};
	/**
	 * A 3x3 grid for slots 1..9 read at index slot-1, with three rows at y 579, 446 and 304; every
	 * level reuses it.
	 */
	float[] btnmissionX = new float[]{60,203,341,60,203,341,60,203,341};
	float[] btnmissionY = new float[]{579,579,579,446,446,446,304,304,304};
	HAnimationV2 animflag;
	/**
	 * Static: the slot listener sets fly, cannon and tank, and draw sets boat.
	 */
	public static int numboat,numfly,numcannon,numtank;
	boolean check_select_mission = false;
	boolean isshow,close,showmission2;
	/**
	 * 0 means no slot is picked; otherwise it holds the slot number 1..9.
	 */
	int pickedMission;
	int dm = 1;
	String level_name = "";
	/**
	 * Page the map was last snapped to, in units of 480px.
	 */
	float pageIndex;
	public SelectMapV2(Game game) {
		super(game);
		showmission = false;
	}
	
	int levelshow;
	/**
	 * Opens straight onto the mission panel for level i, so i must be 1..10 or show fails when it
	 * indexes btnmission.
	 */
	public SelectMapV2(Game game, int i) {
		super(game);
		showmission = true;
		levelshow = i;
	}
	@Override
	public void show() {
		super.show();
		MainGameV2.handle.ShowAds();
		AssetsV2.playMusic(AssetsV2.mainMenu, true);
		font_mission = new BitmapFont(Gdx.files.internal("font/fontskill.fnt"), false);
		font_mission.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		labelstyle = new Label.LabelStyle(font_mission, font_mission.getColor());
		// Size 11 so level numbers index directly; index 0 stays unused.
		levelButtons = new MyButtonV2[11];
		star_ok = new Image[11];
		
		group1 = new Group();
		group1.setBounds(0, 0, 480, 800);
		background1 = new Image(AssetsV2.atlasSelectmap.findRegion("select1"));
		group1.addActor(background1);
		laban1 = new Image(AssetsV2.atlasSelectmap.findRegion("compas"));
		laban1.setPosition(10, 10);
		group1.addActor(laban1);
		
		group2 = new Group();
		group2.setBounds(0, 0, 480, 800);
		background2 = new Image(AssetsV2.atlasSelectmap.findRegion("select2"));
		group2.addActor(background2);
		
		mission = new Group();
		// Starts a full screen height below the stage and slides to y 0 when shown.
		mission.setBounds(0, -800, 480, 800);
		bgr = new Image(AssetsV2.atlasSelectmap.findRegion("missionBG"));
		bgr.setPosition(14, 7);
		mission.addActor(bgr);
		
		btnmission = new GroupButtonV2[11][10];
		for(int i = 1 ; i<11;i++)
			for(int j = 1; j < 10;j++)
			{
				creatmission(i, j);
			}
		
		for (int i = 1; i < 11; i++) {
			star_ok[i] = new Image(AssetsV2.atlasSelectmap.findRegion("starOK"));
			star_ok[i].setPosition(flagX[i-1], flagY[i-1]);
			creatlevel(i);
			if (i < 6) {
			   group1.addActor(levelButtons[i]);
			   group1.addActor(star_ok[i]);
			}else{
			   group2.addActor(levelButtons[i]);
			   group2.addActor(star_ok[i]);
			}
			// Example: getMap() = 23 gives 23/10+1 = 3, so markers 1..3 show, star 3 blinks, stars
			// 1..2 stay still and stars 4..10 are hidden.
			if (i <= SettingGameV2.getMap()/10+1) {
				levelButtons[i].setVisible(true);
			}
			if (i == SettingGameV2.getMap()/10+1) {
				star_ok[i].addAction(forever(sequence(alpha(0,0.3f),alpha(1,.3f))));
			}
			if (i > SettingGameV2.getMap()/10+1) {
				star_ok[i].setVisible(false);
			}
		}
		
		btnback = AssetsV2.createImageButton("btnback", "btnback2", AssetsV2.skinSelectmap);
		btnback.setPosition( 45, 20);
		mission.addActor(btnback);
		btnback.addListener(new ClickListener(){
			public void clicked (InputEvent event, float x, float y){
				super.clicked(event, x, y);
				AssetsV2.playsound(AssetsV2.clicked, 1);
				// Cleared at once, not after the slide, so start does nothing while the panel is
				// closing.
				check_select_mission = false;
				mission.addAction(sequence(moveTo(0, -800, 0.5f),run(new Runnable() {
					@Override
					public void run() {
						// Runs only after the slide ends, so the panel resets its info image and
						// selection while out of sight.
						missioninfo.setDrawable(new TextureRegionDrawable(AssetsV2.atlasSelectmap.findRegion("selecttasks")));
						pickedMission = 0;
						isshow = false;
						showmission2 = false;
					}
				})));
			}
		});
		
		btnstart = AssetsV2.createImageButton("start1", "start2", AssetsV2.skinSelectmap);
		btnstart.setPosition(253, 20);
		mission.addActor(btnstart);
		btnstart.addListener(new ClickListener(){
			public void clicked (InputEvent event, float x, float y){
				super.clicked(event, x, y);
				AssetsV2.playsound(AssetsV2.clicked, 1);
				// Start works only after a slot has been picked; movescreen jumps to 0,0 at once
				// and is flagged to load type 3 and unload type 2.
				if (check_select_mission) {
					movescreen.addAction(moveTo(0,0));
					movescreen.typeScreenLoad = 3;
					movescreen.typeScreenUnLoad = 2;
					movescreen.isLoad = true;
				}
			}
		});
		
		missioninfo = new Image(AssetsV2.atlasSelectmap.findRegion("selecttasks"));
		mission.addActor(missioninfo);
		missioninfo.setPosition(53, 118);
		
		television = new Image(AssetsV2.atlasSelectmap.findRegion("television"));
		mission.addActor(television);
		television.setPosition(53, 118);
		television.addAction(forever(sequence(alpha(0,0.1f),alpha(1,.1f))));
		
		// Matches what a level marker tap does, for the screen opened with a level number.
		if (showmission) {
			mission.addAction(moveTo(0, 0,0.5f,Interpolation.circle));
			for (int i = 1; i < 10; i++) {
				btnmission[levelshow][i].setVisible(true);
			}
			for(int i = 1 ; i<11;i++)
			for(int j = 1; j < 10;j++)
			if (i != levelshow) btnmission[i][j].setVisible(false);
		}
		
		// Left empty here; draw fills and shows these labels each frame.
		lblfly = new Label("", labelstyle);
		lblfly.setPosition(386, 180);
		mission.addActor(lblfly);
		
		lblboat = new Label("", labelstyle);
		lblboat.setPosition(310, 180);
		mission.addActor(lblboat);
		
		lblcannon = new Label("", labelstyle);
		lblcannon.setPosition(390, 153);
		mission.addActor(lblcannon);
		
		lbltank = new Label("", labelstyle);
		lbltank.setPosition(320, 155);
		mission.addActor(lbltank);
		
		table = new Table();
		// Two 480px groups side by side give 960px of content, so the scroll pane holds two pages.
		table.add(group1);
		table.add(group2);
		scroll = new ScrollPane(table);
		scroll.setBounds(0, 0, 480, 800);
		// Horizontal scrolling only.
		scroll.setScrollingDisabled(false, true);
		stage.addActor(scroll);
		
		worldmap = new Image(AssetsV2.atlasSelectmap.findRegion("worldmap"));
		worldmap.setPosition(65, 700);
		stage.addActor(worldmap);
		
		// Added after the map so the panel draws over it; movescreen goes last and covers
		// everything.
		stage.addActor(mission);
		movescreen = new MoveScreenV2();
		stage.addActor(movescreen);
	}
	
	
	private void creatlevel(final int i) {
		levelButtons[i] = new MyButtonV2(AssetsV2.atlasSelectmap.findRegion("m"+i),new MyButtonV2.onClickListener() {
			@Override
			public void onUp() {
			AssetsV2.playsound(AssetsV2.clicked, 1);
			// Stores the chosen level in a static field on PlayScreenV2.
			PlayScreenV2.levelshow = i;
			mission.addAction(moveTo(0, 0,0.5f,Interpolation.circle));
			isshow = true;
			for ( int j = 1; j < 10 ; j++) {
				btnmission[i][j].setVisible(true);
			}
			for(int k = 1 ; k<11;k++)
				for(int j = 1; j < 10;j++)
				if (k != i) btnmission[k][j].setVisible(false);
			}
		});
		levelButtons[i].setVisible(false);
		levelButtons[i].setPosition(X[i-1], Y[i-1]);
	}
	
	private void creatmission(final int i,final int j) {
		// Slot id is (i-1)*10+j. Example with getMap() = 23: level 3 slot 4 gives 24 <= 24, so it
		// is open, while slot 5 gives 25 and is closed. Ids ending in 0 never occur because j
		// stops at 9.
		if ((i - 1) * 10 + j <= SettingGameV2.getMap()+1) {
			close = false;
		}else close = true;
		// Stars are read for the same slot id as the open test.
		btnmission[i][j] = new GroupButtonV2(AssetsV2.atlasSelectmap.findRegion("lv"+j+"a"),AssetsV2.atlasSelectmap.findRegion("lv"+j),close, SettingGameV2.getStar((i-1)*10+j),new galroza.com.banmaybay.skiesofwar.hs.GroupButtonV2.onClickListener2() {
			@Override
			public void onUp() {
				// Example: level 3 slot 4 gives mapID 24.
				AssetsV2.mapID = (i-1)*10+j;
				AssetsV2.playsound(AssetsV2.clicked, 1);
				AssetsV2.loadMapinfo();
				// Maps 2 and 6 draw fly counts 10 lower; both ranges scale with HESO_SOLUONG in
				// steps of 25.
				if (AssetsV2.mapID == 2 || AssetsV2.mapID == 6) {
					numfly = MathUtils.random(45 +AssetsV2.HESO_SOLUONG*25 , 50 +AssetsV2.HESO_SOLUONG*25);
				}else{
					numfly = MathUtils.random(55 +AssetsV2.HESO_SOLUONG*25 , 60 +AssetsV2.HESO_SOLUONG*25 );
				}
				// Cannons come only in ids 11-19, 41-49, 51-59 and 91-99, and only for slots 2 or
				// 6, at 10..15.
				if ((AssetsV2.mapID > 10 && AssetsV2.mapID < 20) || (AssetsV2.mapID > 40 && AssetsV2.mapID < 50)
				|| (AssetsV2.mapID > 50 && AssetsV2.mapID < 60) || (AssetsV2.mapID > 90 && AssetsV2.mapID < 100)) {
					if (AssetsV2.mapID%10 == 2 || AssetsV2.mapID%10 == 6) {
						numcannon = MathUtils.random(10, 15);
					}
				}else{
					numcannon = 0;
				}
				// Tanks follow the same slot rule, but only in ids 31-39 and 91-99.
				if ((AssetsV2.mapID > 30 && AssetsV2.mapID < 40) || (AssetsV2.mapID > 90 && AssetsV2.mapID < 100)) {
					if (AssetsV2.mapID%10 == 2 || AssetsV2.mapID%10 == 6) {
						numtank = MathUtils.random(10, 15);
					}
				}else{
					numtank = 0;
				}
				pickedMission = j;
				check_select_mission = true;
				// j has one value, so only one of the branches for slots 1..8 changes the info
				// image; each flag is set true or false on every tap.
				if (j == 4 || j == 8) {
					AssetsV2.hotong = true;
					missioninfo.setDrawable(new TextureRegionDrawable(
							AssetsV2.atlasSelectmap.findRegion("missioninfo4")));
				}else{
					AssetsV2.hotong = false;
				}
				if (j == 2 || j == 6) {
					AssetsV2.killPercen = true;
					// Only kill-percent slots 2 and 6 show the unit count labels.
					showmission2 = true;
					missioninfo.setDrawable(new TextureRegionDrawable(
							AssetsV2.atlasSelectmap.findRegion("missioninfo2")));
				}else{
					AssetsV2.killPercen = false;
					showmission2 = false;
				}
				if (j == 3 || j == 7) {
					AssetsV2.halfBlood = true;
					missioninfo.setDrawable(new TextureRegionDrawable(
							AssetsV2.atlasSelectmap.findRegion("missioninfo3")));
				}else{
					AssetsV2.halfBlood = false;
				}
				if (j == 1 || j == 5) {
					missioninfo.setDrawable(new TextureRegionDrawable(
							AssetsV2.atlasSelectmap.findRegion("missioninfo1")));
				}
				// Slot 9 picks its info image from the map id; the ids below cover slot 9 of all
				// ten levels.
				if (j == 9) {
					if (AssetsV2.mapID == 9|| AssetsV2.mapID == 79|| AssetsV2.mapID == 89) {
						missioninfo.setDrawable(new TextureRegionDrawable(
								AssetsV2.atlasSelectmap.findRegion("missioninfo8")));
					}
					if (AssetsV2.mapID == 29|| AssetsV2.mapID == 69|| AssetsV2.mapID == 59) {
						missioninfo.setDrawable(new TextureRegionDrawable(
								AssetsV2.atlasSelectmap.findRegion("missioninfo5")));
					}
					if (AssetsV2.mapID == 19|| AssetsV2.mapID == 49|| AssetsV2.mapID == 39) {
						missioninfo.setDrawable(new TextureRegionDrawable(
								AssetsV2.atlasSelectmap.findRegion("missioninfo6")));
					}
					if (AssetsV2.mapID == 99) {
						missioninfo.setDrawable(new TextureRegionDrawable(
								AssetsV2.atlasSelectmap.findRegion("missioninfo7")));
					}
				}
			}
		});
		// Hidden until a level marker or the level-number constructor reveals this level's row.
		btnmission[i][j].setPosition(btnmissionX[j-1], btnmissionY[j-1]);
		btnmission[i][j].setVisible(false);
		mission.addActor(btnmission[i][j]);
	}


	@Override
	public boolean keyDown(int keycode) {
		if (keycode == Keys.BACK) {
			// A y above -100 means the panel is up, so back closes it and clears the selection.
			// Otherwise, if movescreen sits below -100, it is brought in with load type 1.
			if (mission.getY() >-100) {
				check_select_mission = false;
				missioninfo.setDrawable(new TextureRegionDrawable(AssetsV2.atlasSelectmap.findRegion("selecttasks")));
				isshow = false;
				pickedMission = 0;
				showmission2 = false;
				mission.addAction(moveTo(0, -800,0.5f));
			}else
			if (movescreen.getY() <-100) {
				movescreen.addAction(moveTo(0,0));
				movescreen.typeScreenLoad = 1;
				movescreen.typeScreenUnLoad = 2;
				movescreen.isLoad = true;
				MainGameV2.handle.showStartAppAds();
			}
		}
		// Returns false, so the key event is not marked handled.
		return false;
	}
	@Override
	void draw(float delta) {
		movescreen.update(game);
		// snap the map scroll to whole 480px pages once the user lets go
		if (!scroll.isFlinging() && !scroll.isPanning()) {
			// Once the drag stops, any offset past the current page jumps a whole page that way.
			// Example: pageIndex 0, scrollX 30 sets scrollX 480 and pageIndex 1; pageIndex 1,
			// scrollX 450 then sets 0 and pageIndex 0.
			if (pageIndex*480 < scroll.getScrollX()) {
				scroll.setScrollX(pageIndex*480+480);
				pageIndex++;
			}
			if (pageIndex*480 > scroll.getScrollX()) {
				scroll.setScrollX(pageIndex*480-480);
				pageIndex--;
			}
		}
		// Boat count is worked out again each frame from mapID: 8 for maps 2 and 82, 10 for 6 and
		// 86, otherwise 0.
		if (AssetsV2.mapID == 2 || AssetsV2.mapID == 82) {
			numboat = 8;
		}else if (AssetsV2.mapID == 6 || AssetsV2.mapID == 86) {
			numboat = 10;
		}else{
			numboat = 0;
		}
		lblfly.setText(""+ numfly);
		lblboat.setText(""+ numboat);
		lblcannon.setText(""+ numcannon);
		lbltank.setText(""+ numtank);
		if (showmission2) {
			lblfly.setVisible(true);
			lblboat.setVisible(true);
			lblcannon.setVisible(true);
			lbltank.setVisible(true);
		}else{
			lblfly.setVisible(false);
			lblboat.setVisible(false);
			lblcannon.setVisible(false);
			lbltank.setVisible(false);
		}
		// The picked mission's slot is drawn pressed in every level. A pickedMission of 0 leaves all
		// slots up.
		for (int i = 1; i < 11; i++) {
			for (int j = 1; j < 10; j++) {
				if (pickedMission == j ) {
					btnmission[i][j].background.setDrawable(btnmission[i][j].down);
				}else{
					btnmission[i][j].background.setDrawable(btnmission[i][j].up);
				}
			}
		}
		batch.begin();
		// The background is drawn before the stage so the stage draws on top of it.
		batch.draw(AssetsV2.atlasSelectmap.findRegion("bg"), 0, 0);
		batch.end();
		stage.act();
		stage.draw();
		batch.begin();
		// The blinking television cover hides once a slot is picked and comes back when the
		// selection is cleared.
		if (check_select_mission) {
			television.setVisible(false);
		}else{
			television.setVisible(true);
		}
		batch.end();
	}

	@Override
	public void dispose() {
		super.dispose();
		// Releases the font and movescreen that show created.
		font_mission.dispose();
		movescreen.dispose();
	}
}
