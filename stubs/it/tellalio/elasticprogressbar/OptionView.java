// Stand-in for the elastic progress bar library's options: the colour resources and the intro
// switch that ElasticDownloadView draws with.
package it.tellalio.elasticprogressbar;

/**
 * Holds static colour resource IDs and the noIntro switch that every ElasticDownloadView reads;
 * setters only store values.
 */
public class OptionView {

    public static boolean noIntro;
    static int colorSquare, colorCloud, colorProgressBar, colorProgressBarInProgress,
            colorProgressBarText, colorSuccess, colorFail;

    public static void setBackgroundColorSquare(int colorRes) {
        colorSquare = colorRes;
    }

    public static void setColorCloud(int colorRes) {
        colorCloud = colorRes;
    }

    public static void setColorProgressBar(int colorRes) {
        colorProgressBar = colorRes;
    }

    public static void setColorProgressBarInProgress(int colorRes) {
        colorProgressBarInProgress = colorRes;
    }

    public static void setColorProgressBarText(int colorRes) {
        colorProgressBarText = colorRes;
    }

    public static void setColorSuccess(int colorRes) {
        colorSuccess = colorRes;
    }

    public static void setColorFail(int colorRes) {
        colorFail = colorRes;
    }
}
