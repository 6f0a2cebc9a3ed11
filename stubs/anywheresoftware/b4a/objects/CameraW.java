// Stand-in for the camera library; the app only creates one.
package anywheresoftware.b4a.objects;

public class CameraW {
}
