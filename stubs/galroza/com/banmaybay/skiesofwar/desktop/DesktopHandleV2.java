/*
 * The two GPGS queries return false and the two exit dialogs call Gdx.app.exit, and none of these
 * four writes a log line; showToast drops its time argument.
 */
package galroza.com.banmaybay.skiesofwar.desktop;

import com.badlogic.gdx.Gdx;

import galroza.com.banmaybay.skiesofwar.game.IHandleV2;

/**
 * Stand-in for the platform services on the desktop: analytics, Play Games sign-in, ads, Facebook
 * share, the store, toasts and dialogs are not rebuilt. Each call writes one log line; sign-in is
 * never available, purchases answer unpaid and grant nothing, and the exit dialogs end the game.
 */
public class DesktopHandleV2 implements IHandleV2 {
    private static final String TAG = "IHandleV2";

    private void log(String message) {
        Gdx.app.log(TAG, message);
    }

    @Override
    public void sendEvent(String pCategory, String pAction, String pLabel) {
        log("sendEvent " + pCategory + " / " + pAction + " / " + pLabel);
    }

    @Override
    public void sendScreen(String ScreenName) {
        log("sendScreen " + ScreenName);
    }

    @Override
    public void getAchievementsGPGS() {
        log("getAchievementsGPGS: not signed in");
    }

    @Override
    public void getHightScoreGPGS() {
        log("getHightScoreGPGS: not signed in");
    }

    @Override
    public void unlockAchievementGPGS(String achievementId) {
        log("unlockAchievementGPGS " + achievementId + ": not signed in");
    }

    @Override
    public void submitScoreGPGS(int score) {
        log("submitScoreGPGS " + score + ": not signed in");
    }

    @Override
    public boolean getSignedInGPGS() {
        return false;
    }

    @Override
    public void loginGPGS() {
        log("loginGPGS: sign-in is not available");
    }

    @Override
    public boolean checkAvailableGPGS() {
        return false;
    }

    @Override
    public void rate() {
        log("rate");
    }

    @Override
    public void more() {
        log("more");
    }

    @Override
    public void shareFacebook() {
        log("shareFacebook");
    }

    @Override
    public void shareScoreFacebook() {
        log("shareScoreFacebook");
    }

    @Override
    public void createStartAppBanner() {
        log("createStartAppBanner");
    }

    @Override
    public void showStartappBaner(boolean isShow) {
        log("showStartappBaner " + isShow);
    }

    @Override
    public void RequestAds() {
        log("RequestAds");
    }

    @Override
    public void ShowAds() {
        log("ShowAds");
    }

    @Override
    public void showOffers() {
        log("showOffers");
    }

    @Override
    public void requestTapjoyEarned() {
        log("requestTapjoyEarned");
    }

    @Override
    public void showTapjoyFullScreeen() {
        log("showTapjoyFullScreeen");
    }

    @Override
    public void showToast(String toast, int time) {
        log("showToast " + toast);
    }

    @Override
    public void buyLiense() {
        log("buyLiense: unpaid, nothing granted");
    }

    @Override
    public void buyGold(String sku) {
        log("buyGold " + sku + ": unpaid, nothing granted");
    }

    @Override
    public void showExitDialogLicense() {
        Gdx.app.exit();
    }

    @Override
    public void showExitDialogGame() {
        Gdx.app.exit();
    }

    @Override
    public void showStartAppAds() {
        log("showStartAppAds");
    }
}
