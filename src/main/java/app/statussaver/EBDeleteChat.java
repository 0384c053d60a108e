/*
 * Carries one flag, and the constructor always sets it to true, so every instance equals every
 * other one and has hash code 1.
 */
package app.statussaver;

public final class EBDeleteChat {
    public final boolean isEBDeleteChat;

    public EBDeleteChat() {
        this.isEBDeleteChat = true;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EBDeleteChat)) {
            return false;
        } else {
            EBDeleteChat that = (EBDeleteChat) other;
            return this.isEBDeleteChat == that.isEBDeleteChat;
        }
    }

    @Override
    public int hashCode() {
        // Maps the flag to 1 or 0, which agrees with equals, since equal instances share the same
        // flag.
        return this.isEBDeleteChat ? 1 : 0;
    }

    @Override
    public String toString() {
        return "EBDeleteChat(isEBDeleteChat=" + this.isEBDeleteChat + ")";
    }
}
