package g5;

/** A saved recovery PIN row. */
public class RecoveryPass {

    /**
     * Held as text, so leading zeros of the PIN are kept.
     */
    public String password;
}
