package compat;

/**
 * Holds the night mode that every screen opens in: 1 day, 2 night, anything else the system's.
 */
public abstract class CompatDelegate {
    static int nightMode = -100;

    public static void setNightMode(int mode) {
        nightMode = mode;
    }
}
