package galvonix.attendance;

/** Permission names declared by the application manifest. */
public final class Manifest {

    /** manifest/permission elements */
    public static final class permission {
      /**
       * This is only the name string; the permission itself is declared in the application
       * manifest.
       */
      public static final String DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION = "galvonix.attendance.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
    }

}
