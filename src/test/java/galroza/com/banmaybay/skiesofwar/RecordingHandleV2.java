/*
 * IHandleV2 for tests: every platform call appends one string to calls and returns, and the two
 * boolean queries always answer false, so the game always reads not signed in and not available.
 * Tests check what the game asked for with called(prefix).
 */
package galroza.com.banmaybay.skiesofwar;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import galroza.com.banmaybay.skiesofwar.game.IHandleV2;

/**
 * Test handle: records each platform call as "name arguments" and does nothing else.
 */
public class RecordingHandleV2 implements IHandleV2 {
    /**
     * The list is copy-on-write because the game thread appends while the test thread reads;
     * iterating it walks a snapshot and never throws ConcurrentModificationException.
     */
    public final List<String> calls = new CopyOnWriteArrayList<String>();

    private void record(String call) {
        calls.add(call);
    }

    /**
     * This matches by prefix, so called("sendScreen") is true for any screen name, and
     * called("submitScoreGPGS 1") also matches a score of 10.
     */
    public boolean called(String prefix) {
        for (String call : calls)
            if (call.startsWith(prefix))
                return true;
        return false;
    }

    /**
     * Arguments are joined with single spaces, so a null label is recorded as the text null.
     */
    public void sendEvent(String pCategory, String pAction, String pLabel) { record("sendEvent " + pCategory + " " + pAction + " " + pLabel); }
    public void sendScreen(String ScreenName) { record("sendScreen " + ScreenName); }
    public void getAchievementsGPGS() { record("getAchievementsGPGS"); }
    public void getHightScoreGPGS() { record("getHightScoreGPGS"); }
    public void unlockAchievementGPGS(String achievementId) { record("unlockAchievementGPGS " + achievementId); }
    public void submitScoreGPGS(int score) { record("submitScoreGPGS " + score); }
    public boolean getSignedInGPGS() { record("getSignedInGPGS"); return false; }
    public void loginGPGS() { record("loginGPGS"); }
    public boolean checkAvailableGPGS() { record("checkAvailableGPGS"); return false; }
    public void rate() { record("rate"); }
    public void more() { record("more"); }
    public void shareFacebook() { record("shareFacebook"); }
    public void shareScoreFacebook() { record("shareScoreFacebook"); }
    public void createStartAppBanner() { record("createStartAppBanner"); }
    public void showStartappBaner(boolean isShow) { record("showStartappBaner " + isShow); }
    public void RequestAds() { record("RequestAds"); }
    public void ShowAds() { record("ShowAds"); }
    public void showOffers() { record("showOffers"); }
    public void requestTapjoyEarned() { record("requestTapjoyEarned"); }
    public void showTapjoyFullScreeen() { record("showTapjoyFullScreeen"); }
    /**
     * Only the toast text is recorded, not its time.
     */
    public void showToast(String toast, int time) { record("showToast " + toast); }
    public void buyLiense() { record("buyLiense"); }
    public void buyGold(String sku) { record("buyGold " + sku); }
    public void showExitDialogLicense() { record("showExitDialogLicense"); }
    public void showExitDialogGame() { record("showExitDialogGame"); }
    public void showStartAppAds() { record("showStartAppAds"); }
}
