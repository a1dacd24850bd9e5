/*
 * Holds the string name of the app's C2D_MESSAGE permission.
 */
package torvero.vdemptyfold.folderclean;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "torvero.vdemptyfold.folderclean.permission.C2D_MESSAGE";
    }
}
