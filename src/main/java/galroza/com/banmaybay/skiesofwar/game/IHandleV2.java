/*
 * Declares the services the game asks of its host platform: analytics events and screens, GPGS
 * sign-in, achievements and scores, rating and sharing, ads and offers, toasts, purchases and exit
 * dialogs. Game code calls these methods while each platform supplies the implementation.
 */
package galroza.com.banmaybay.skiesofwar.game;

public interface IHandleV2 {

    void sendEvent(String pCategory, String pAction, String pLabel);
    void sendScreen(String ScreenName);

    void getAchievementsGPGS();
    void getHightScoreGPGS();
    void unlockAchievementGPGS(String achievementId);
    void submitScoreGPGS(int score);

    boolean getSignedInGPGS();
    void	loginGPGS();
    boolean checkAvailableGPGS();

    void rate();
    void more();
    void shareFacebook();
    void shareScoreFacebook();

    void createStartAppBanner();
    void showStartappBaner(boolean isShow);
    void RequestAds();
    void ShowAds();
    void			showOffers();
    void			requestTapjoyEarned();
    void			showTapjoyFullScreeen();

    void 			showToast(String toast, int time);

    void			buyLiense();
    void			buyGold(String sku);
    void			showExitDialogLicense();
    void			showExitDialogGame();
    void			showStartAppAds();
}
