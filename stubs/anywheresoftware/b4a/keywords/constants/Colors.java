// Stand-in for the app runtime's colour constants.
package anywheresoftware.b4a.keywords.constants;

public class Colors {
	public static final int Black = 0xFF000000, Blue = 0xFF0000FF, Cyan = 0xFF00FFFF, Red = 0xFFFF0000,
			Transparent = 0, White = 0xFFFFFFFF;

	public static int RGB(int r, int g, int b) {
		return 0xFF000000 | r << 16 | g << 8 | b;
	}
}
