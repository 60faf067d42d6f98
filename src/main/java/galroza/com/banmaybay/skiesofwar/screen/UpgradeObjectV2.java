/*
 * Builds one card of the plane upgrade screen for the plane numbered id. The card shows its
 * picture, its name, a price or EQUIPED tag, a buy or start button, and three upgrade rows for
 * damage, health and bullet time, each with a bar and a price button. Ownership and levels are
 * stored in SettingGameV2. The buttons spend money there and raise a level, while draw reads the
 * values back to choose which buttons show, size the bars and price the upgrade buttons. Start
 * adds the chosen plane's levels into the static AssetsV2 stats and asks the fee screen's
 * movescreen to switch screens.
 */
package galroza.com.banmaybay.skiesofwar.screen;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import galroza.com.banmaybay.skiesofwar.game.AssetsV2;
import galroza.com.banmaybay.skiesofwar.game.MainGameV2;
import galroza.com.banmaybay.skiesofwar.game.SettingGameV2;
import galroza.com.banmaybay.skiesofwar.hs.GroupButtonV2;
import galroza.com.banmaybay.skiesofwar.hs.HStringV2;

public class UpgradeObjectV2 extends Group {

    public Image maybay, name, bardam, barheal, bartime, non1, non2, non3, block;
    public Label price, damage, health, time_use, des;
    public GroupButtonV2 adddamage, addhealth, addtime;
    public ImageButton buy;
    ImageButton btnstart;
    Image banner;
    /**
     * Set true once id is at or below SettingGameV2.getplayer(). Here and in draw it can be turned
     * on again, but draw never turns it back off.
     */
    public boolean isBought;
    /**
     * pricetag is the one-time plane price. id selects which plane's levels are read and written.
     */
    public int pricetag, id;
    /**
     * Health gained per health level, chosen on each start click. Ids outside 1 to 4 keep whatever
     * value was set before, which is 0 on a fresh card.
     */
    float hesocongmau;
    Label notification;

    public UpgradeObjectV2(int id, TextureRegion name, int price, TextureRegion maybay
            , final FeeScreenV2 feescreen) {
        this.id = id;
        setPosition(0, 180);
        setWidth(480);
        setHeight(450);
        pricetag = price;
        banner = new Image(AssetsV2.atlasUpgrade.findRegion("upgradebanner"));
        banner.setPosition(40, 162);
        addActor(banner);

        this.maybay = new Image(maybay);
        this.maybay.setPosition(120, 146);
        addActor(this.maybay);


        this.name = new Image(name);

        this.name.setPosition(50, 413);

        addActor(this.name);


        // A card counts as owned when its id is at or below the stored player value. With a stored
        // value of 2, the cards for planes 1 and 2 start bought.
        if (id <= SettingGameV2.getplayer()) isBought = true;
        else isBought = false;


        if (isBought)
            this.price = new Label(" EQUIPED ", feescreen.pricestyle);

        else
            this.price = new Label(" " + HStringV2.MoneyFomat(pricetag) + "$", feescreen.pricestyle);
        this.price.setPosition(70, 181);
        addActor(this.price);

        buy = AssetsV2.createImageButton("buy1", "buy2", AssetsV2.skinUpgrade);
        buy.setBounds(320, 172, 80, 40);
        addActor(buy);

        // buy and start sit at nearly the same spot, and draw shows only one of them at a time.
        btnstart = AssetsV2.createImageButton("start1", "start2", AssetsV2.skinUpgrade);
        btnstart.setBounds(330, 172, 100, 50);
        addActor(btnstart);

        damage = new Label("damage", feescreen.labelStyle);
        damage.setPosition(45, 112);
        addActor(damage);

        health = new Label("health", feescreen.labelStyle);
        health.setPosition(45, 62);
        addActor(health);

        time_use = new Label("time bullet", feescreen.labelStyle);
        time_use.setPosition(35, 8);
        addActor(time_use);

        // The onUp callback passed here does nothing; clicks are handled by the ClickListener
        // added in clickListener. draw later passes the current price or "limit" to setName.
        adddamage = new GroupButtonV2(AssetsV2.atlasUpgrade.findRegion("add2"), AssetsV2.atlasUpgrade.findRegion("add1"), "1000", new GroupButtonV2.onClickListener() {
            public void onUp() {
            }
        }, feescreen.pricestyle);
        adddamage.setPosition(325, 100);
        addActor(adddamage);

        addhealth = new GroupButtonV2(AssetsV2.atlasUpgrade.findRegion("add2"), AssetsV2.atlasUpgrade.findRegion("add1"), "1000", new GroupButtonV2.onClickListener() {
            public void onUp() {
            }
        }, feescreen.pricestyle);
        addhealth.setPosition(325, 50);
        addActor(addhealth);

        addtime = new GroupButtonV2(AssetsV2.atlasUpgrade.findRegion("add2"), AssetsV2.atlasUpgrade.findRegion("add1"), "1000", new GroupButtonV2.onClickListener() {
            public void onUp() {
            }
        }, feescreen.pricestyle);
        addtime.setPosition(325, 0);
        addActor(addtime);


        non1 = new Image(AssetsV2.atlasUpgrade.findRegion("bar1"));
        non1.setPosition(155, 110);
        addActor(non1);

        non2 = new Image(AssetsV2.atlasUpgrade.findRegion("bar1"));
        non2.setPosition(155, 60);
        addActor(non2);

        non3 = new Image(AssetsV2.atlasUpgrade.findRegion("bar1"));
        non3.setPosition(155, 8);
        addActor(non3);

        bardam = new Image(AssetsV2.atlasUpgrade.findRegion("bar2"));
        bardam.setPosition(155, 110);
        addActor(bardam);

        barheal = new Image(AssetsV2.atlasUpgrade.findRegion("bar2"));
        barheal.setPosition(155, 60);
        addActor(barheal);

        bartime = new Image(AssetsV2.atlasUpgrade.findRegion("bar2"));
        bartime.setPosition(155, 8);
        addActor(bartime);


        // It is added after the bars and buttons so it draws over the upgrade rows. It stays
        // visible until the plane is bought.
        block = new Image(AssetsV2.atlasUpgrade.findRegion("blockupgrade"));
        block.setPosition(35, -5);
        block.setWidth(410);
        block.setHeight(150);
        addActor(block);

        notification = new Label("", feescreen.labelStyle);
        notification.setPosition(55, 230);
        addActor(notification);
        clickListener(feescreen);
    }

    /**
     * Wires all five buttons. It is called once from the constructor; calling it again would stack
     * a second listener on each button.
     */
    private void clickListener(final FeeScreenV2 feescreen) {
        btnstart.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);

                AssetsV2.playsound(AssetsV2.clicked,1);
                AssetsV2.type_player = id;
                AssetsV2.setPlayer(id);

                // Plane 1 adds its damage level once and other planes add it twice, so damage
                // level 3 on plane 2 adds 6. These are additions to static fields, so each start
                // click adds on top of whatever AssetsV2 already holds.
                if (id == 1)
                    AssetsV2.damage_bullet += SettingGameV2.getDamage(id);
                else
                    AssetsV2.damage_bullet += SettingGameV2.getDamage(id) * 2;
                // extra health per upgrade level depends on the plane
                switch (id) {
                    case 1:
                        hesocongmau = 20;
                        break;
                    case 2:
                        hesocongmau = 20;
                        break;
                    case 3:
                        hesocongmau = 30;
                        break;
                    case 4:
                        hesocongmau = 40;
                        break;
                    default:
                        break;
                }

                // Adds health level times the factor, so level 2 on plane 3 adds 2 × 30 = 60.
                // Bullet time gains level × 2, so level 3 adds 6.
                AssetsV2.blood_player += SettingGameV2.getHealth(id) * (hesocongmau);
                AssetsV2.time_bullet += SettingGameV2.getTime(id) * 2;

                // Snaps movescreen to the origin, sets load type 4 and unload type 3, and only
                // then raises isLoad so both types are set when loading begins.
                feescreen.movescreen.addAction(Actions.moveTo(0, 0));
                feescreen.movescreen.typeScreenLoad = 4;
                feescreen.movescreen.typeScreenUnLoad = 3;
                feescreen.movescreen.isLoad = true;
            }
        });
        buy.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);

                notification.setText("");

                // Money is checked before order, so a short balance opens the top-up panel even
                // for a plane that could not be bought yet.
                if (SettingGameV2.getmoney() >= pricetag) {
                    // planes must be bought in order
                    if (id <= (SettingGameV2.getplayer() + 1)) {
                        // Hides buy and block at once so the card changes before draw next runs.
                        // The stored player value is raised through addplayer(id) after the money
                        // is taken.
                        buy.setVisible(false);
                        SettingGameV2.addMoney(-pricetag);
                        block.setVisible(false);
                        AssetsV2.type_player = id;
                        MainGameV2.handle.sendEvent("upgrade screen", "buy plane " + id, "price" + " " + pricetag);
                        AssetsV2.setPlayer(id);
                        SettingGameV2.addplayer(id);
                        notification.setText("");
                    } else notification.setText("You have to buy aircraft previously");
                } else {
                    notification.setText("You haven't enough money, let's recharge");
                    feescreen.napxu.addAction(Actions.moveTo(0, 0, 0.5f, Interpolation.circle));


                }
            }
        });

        // upgrade cost is 1000 plus 450 per level already bought, up to level 4
        adddamage.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                // Each fee is recomputed from the current level, and every use comes before
                // addDamage, so the check, the charge, the event and the note all agree. At level
                // 2 all four use 2 × 450 + 1000 = 1900. At level 4, having enough money does
                // nothing.
                if (SettingGameV2.getmoney() >= SettingGameV2.getDamage(id) * 450 + 1000) {
                    if (SettingGameV2.getDamage(id) < 4) {
                        SettingGameV2.addMoney(-(SettingGameV2.getDamage(id) * 450 + 1000));
                        MainGameV2.handle.sendEvent("upgrade screen", "upgrade damage" + id, "price" + " " + (SettingGameV2.getDamage(id) * 450 + 1000));
                        // Places the floating cost note 20 units right of the fee screen's money
                        // display, at height 100.
                        feescreen.creatnote(feescreen.upgrade.mymoney.getX() + feescreen.upgrade.mymoney.getWidth() + 20, 100, "- " + (SettingGameV2.getDamage(id) * 450 + 1000) + " $");
                        SettingGameV2.addDamage(id);
                    }

                } else {
                    feescreen.napxu.addAction(Actions.moveTo(0, 0, 0.5f, Interpolation.circle));


                }
            }

        });
        // Follows the same flow as damage, on the health level.
        addhealth.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                if (SettingGameV2.getmoney() >= SettingGameV2.getHealth(id) * 450 + 1000) {
                    if (SettingGameV2.getHealth(id) < 4) {
                        SettingGameV2.addMoney(-(SettingGameV2.getHealth(id) * 450 + 1000));
                        MainGameV2.handle.sendEvent("upgrade screen", "upgrade health" + id, "price" + " " + (SettingGameV2.getHealth(id) * 450 + 1000));
                        feescreen.creatnote(feescreen.upgrade.mymoney.getX() + feescreen.upgrade.mymoney.getWidth() + 20, 100, "- " + (SettingGameV2.getHealth(id) * 450 + 1000) + " $");
                        SettingGameV2.addHealth(id);
                    }

                } else {
                    feescreen.napxu.addAction(Actions.moveTo(0, 0, 0.5f, Interpolation.circle));

                }
            }
        });
        // Follows the same flow, on the bullet time level. At level 3 the fee is 3 × 450 + 1000 =
        // 2350.
        addtime.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                if (SettingGameV2.getmoney() >= SettingGameV2.getTime(id) * 450 + 1000) {
                    if (SettingGameV2.getTime(id) < 4) {
                        SettingGameV2.addMoney(-(SettingGameV2.getTime(id) * 450 + 1000));
                        MainGameV2.handle.sendEvent("upgrade screen", "upgrade time bullet" + id, "price" + " " + (SettingGameV2.getTime(id) * 450 + 1000));

                        feescreen.creatnote(feescreen.upgrade.mymoney.getX() + feescreen.upgrade.mymoney.getWidth() + 20, 100, "- " + (SettingGameV2.getTime(id) * 450 + 1000) + " $");
                        SettingGameV2.addTime(id);
                    }

                } else {
                    feescreen.napxu.addAction(Actions.moveTo(0, 0, 0.5f, Interpolation.circle));

                }

            }
        });
    }

    /**
     * Takes no batch and draws nothing itself; it only syncs the card with stored ownership and
     * levels. It must be called to show purchases and upgrades made since construction.
     */
    public void draw() {
        if (id <= SettingGameV2.getplayer())
            isBought = true;

        if (isBought) {
            block.setVisible(false);
            buy.setVisible(false);
            price.setText(" EQUIPED");

            btnstart.setVisible(true);
        } else {

            price.setText("" + HStringV2.MoneyFomat(pricetag));
            btnstart.setVisible(false);
            buy.setVisible(true);

        }
        // Each level adds 40 units of bar width, so level 4 gives a bar 160 wide over the bar1
        // background.
        bardam.setWidth(SettingGameV2.getDamage(id) * 40);
        barheal.setWidth(SettingGameV2.getHealth(id) * 40);
        bartime.setWidth(SettingGameV2.getTime(id) * 40);
        adddamage.setName("" + (SettingGameV2.getDamage(id) * 450 + 1000));
        addhealth.setName("" + (SettingGameV2.getHealth(id) * 450 + 1000));
        addtime.setName("" + (SettingGameV2.getTime(id) * 450 + 1000));

        // These run after the price names, so a level of 4 or more replaces the price with limit.
        if (SettingGameV2.getDamage(id) >= 4) adddamage.setName("limit");
        if (SettingGameV2.getHealth(id) >= 4) addhealth.setName("limit");
        if (SettingGameV2.getTime(id) >= 4) addtime.setName("limit");


    }

}
