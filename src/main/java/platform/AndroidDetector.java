package platform;

import java.lang.reflect.InvocationTargetException;

import org.greenrobot.eventbus.android.AndroidComponentsImpl;

public abstract class AndroidDetector {

    /**
     * Reports whether AndroidComponentsImpl can be loaded in this runtime.
     */
    public static boolean isAndroidComponentsAvailable() {
        try {
            // lets the compiler accept the ClassNotFoundException catch below
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // reading the field forces the class to be loaded
            int ignored = AndroidComponentsImpl.d;
            return true;
        } catch (ClassNotFoundException | NoClassDefFoundError e) {
            // An absent class shows up as NoClassDefFoundError when the field is read.
            return false;
        }
    }
    public static AndroidComponents createAndroidComponents() {
        // Any failure, including the class being absent, yields null rather than an exception.
        try {
            int ignored = AndroidComponentsImpl.d;
            return (AndroidComponents) AndroidComponentsImpl.class.getConstructor(null).newInstance(null);
        } catch (Throwable e) {
            return null;
        }
    }
    public static boolean isMainLooperAvailable() {
        try {
            // The class is looked up by name so this compiles and runs without Android classes. A
            // null main looper also counts as unavailable.
            return Class.forName("android.os.Looper").getDeclaredMethod("getMainLooper", null).invoke(null, null) != null;
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            return false;
        }
    }
}
