package galroza.com.banmaybay.skiesofwar.hs;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

/**
 * An Animation that also keeps an anchor offset cx, cy and a scale, and draws the current frame so
 * that the anchor lands on the given point. Width and height start from the first frame times
 * scale and are recomputed from each frame drawn, so getWidth and getHeight report the last draw.
 * Both draw methods call batch begin and end themselves, so they need a batch that is not already
 * begun; drawForActor draws inside an open batch.
 */
public class HAnimationV2 extends Animation {
	TextureRegion region;
	float cx, cy;
	float width, height;
	int size;
	/**
	 * Constructors without a scale argument keep this default of 1.
	 */
	float scale = 1;

	public HAnimationV2(float frameDuration, Array<TextureAtlas.AtlasRegion> findRegions) {
		super(frameDuration, findRegions);
		region = findRegions.get(0);
		size = findRegions.size;
		width = region.getRegionWidth() * scale;
		height = region.getRegionHeight() * scale;
	}

	public HAnimationV2(float frameDuration, Array<TextureAtlas.AtlasRegion> findRegions, float cx, float cy) {
		super(frameDuration, findRegions);
		region = findRegions.get(0);
		this.cx = cx;
		this.cy = cy;
		size = findRegions.size;
		width = region.getRegionWidth() * scale;
		height = region.getRegionHeight() * scale;
	}

	public HAnimationV2(float frameDuration, Array<TextureAtlas.AtlasRegion> findRegions, float cx, float cy, float scale) {
		super(frameDuration, findRegions);
		region = findRegions.get(0);
		this.cx = cx;
		this.cy = cy;
		size = findRegions.size;
		this.scale = scale;
		width = region.getRegionWidth() * scale;
		height = region.getRegionHeight() * scale;
	}

	public HAnimationV2(float frameDuration, TextureRegion... keyFrames) {
		super(frameDuration, keyFrames);
		region = keyFrames[0];
		size = keyFrames.length;
		width = region.getRegionWidth() * scale;
		height = region.getRegionHeight() * scale;
	}

	public HAnimationV2(float frameDuration, TextureRegion[] keyFrames, float scale) {
		super(frameDuration, keyFrames);
		region = keyFrames[0];
		size = keyFrames.length;
		this.scale = scale;
		width = region.getRegionWidth() * scale;
		height = region.getRegionHeight() * scale;
	}

	public HAnimationV2(float frameDuration, TextureRegion[] keyFrames, float cx, float cy) {
		super(frameDuration, keyFrames);
		this.cx = cx;
		this.cy = cy;
		region = keyFrames[0];
		size = keyFrames.length;
		width = region.getRegionWidth() * scale;
		height = region.getRegionHeight() * scale;
	}

	public HAnimationV2(float frameDuration, TextureRegion[] keyFrames, float cx, float cy, float scale) {
		super(frameDuration, keyFrames);
		this.cx = cx;
		this.cy = cy;
		region = keyFrames[0];
		size = keyFrames.length;
		this.scale = scale;
		width = region.getRegionWidth() * scale;
		height = region.getRegionHeight() * scale;
	}

	public void draw(SpriteBatch batch, float stateTime, boolean isLooping, boolean isFlip, float x, float y) {
		region = getKeyFrame(stateTime, isLooping);
		width = region.getRegionWidth() * scale;
		height = region.getRegionHeight() * scale;
		batch.begin();
		if (isFlip) {
			// Flipping uses a negative width, and the x origin moves to x + cx * scale so the
			// anchor still lands on x in the mirrored image.
			batch.draw(region, x + cx * scale, y - cy * scale, -width, height);
		} else {

			// The frame's bottom left is shifted left and down by the scaled anchor, so here cy is
			// measured up from the frame's bottom.
			batch.draw(region, x - cx * scale, y - cy * scale, width, height);

		}
		batch.end();
	}

	public void draw(SpriteBatch batch, float stateTime, boolean isLooping, boolean isFlip, float x, float y,
			float angle) {
		region = getKeyFrame(stateTime, isLooping);
		width = region.getRegionWidth() * scale;
		height = region.getRegionHeight() * scale;
		batch.begin();
		if (isFlip) {
			// Rotation by angle is about the frame centre, width / 2 and height / 2 from its drawn
			// corner.
			batch.draw(region, x + cx * scale, y - cy * scale, width / 2, height / 2, -width, height, 1, 1,
					angle);
		} else {

			batch.draw(region, x - cx * scale, y - cy * scale, width / 2, height / 2, width, height, 1, 1,
					angle);

		}
		batch.end();
	}
	

	public void drawForActor(SpriteBatch batch, float stateTime, boolean isLooping, boolean isFlip, float x, float y,
			float scaleX, float scaleY) {
		region = getKeyFrame(stateTime, isLooping);
		// The actor scales enlarge the drawn size, but the anchor offsets below use only scale.
		width = region.getRegionWidth() * scale*scaleX;
		height = region.getRegionHeight() * scale*scaleY;

		if (isFlip) {
			// Here cy is measured down from the top: with a 60 high frame, scale 2 and cy 10,
			// height is 120 and the bottom sits at y - 100.
			batch.draw(region, x + cx * scale , y - (height -cy * scale), -width,
					height);
		} else {

			batch.draw(region, x - cx * scale , y - (height -cy * scale), width,
					height);

		}
	}

	public float getCx() {
		return cx*scale;
	}

	public float getCy() {
		
		return height - cy*scale;
	}

	public float getWidth() {
		return width;
	}

	public void setWidth(float width) {
		this.width = width;
	}

	public float getHeight() {
		return height;
	}

	public void setHeight(float height) {
		this.height = height;
	}

	public int getSize() {
		return size;
	}
}
