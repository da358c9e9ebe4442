package V1;

/** Stand-in for the IMA SDK probe: the IMA SDK is not part of this build. */
public final class q_2 {
    private q_2() {
    }

    public static void i() {
        throw new NoClassDefFoundError("The IMA SDK is not part of this build");
    }
}
