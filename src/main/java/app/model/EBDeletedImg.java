/*
 * A value object whose single flag is always true after construction. equals, hashCode and
 * toString depend only on that flag, so every instance equals every other and hashes to 1.
 */
package app.model;

public final class EBDeletedImg {

    public final boolean isCompleted;

    public EBDeletedImg() {
        this.isCompleted = true;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof EBDeletedImg == false) return false;
        if (this.isCompleted != ((EBDeletedImg)other).isCompleted) return false;
        return true;
    }

    public int hashCode() {
        return this.isCompleted ? 1 : 0;
    }

    public String toString() {
        return "EBDeletedImg(isCompleted=" + this.isCompleted + ")";
    }
}
