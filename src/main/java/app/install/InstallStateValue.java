/*
 * An immutable InstallState holding install status, download progress, error code and package
 * name, with each accessor returning its stored field. The constructor throws NullPointerException
 * when packageName is null, which lets equals and hashCode call its methods without null checks.
 * Two states are equal when all five values match, and the other object may be any InstallState,
 * not only this class.
 */
package app.install;

import com.google.android.play.core.install.InstallState;

public final class InstallStateValue extends InstallState {
    public final int installStatus;
    public final long bytesDownloaded;
    public final long totalBytesToDownload;
    public final int installErrorCode;
    public final String packageName;

    public InstallStateValue(int installStatus, long bytesDownloaded, long totalBytesToDownload, int installErrorCode, String packageName) {
        if (packageName == null) {
            throw new NullPointerException("Null packageName");
        }
        this.installStatus = installStatus;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
        this.installErrorCode = installErrorCode;
        this.packageName = packageName;
    }

    @Override // com.google.android.play.core.install.InstallState
    public final long bytesDownloaded() {
        return this.bytesDownloaded;
    }

    @Override // com.google.android.play.core.install.InstallState
    public final int installErrorCode() {
        return this.installErrorCode;
    }

    @Override // com.google.android.play.core.install.InstallState
    public final int installStatus() {
        return this.installStatus;
    }

    @Override // com.google.android.play.core.install.InstallState
    public final String packageName() {
        return this.packageName;
    }

    @Override // com.google.android.play.core.install.InstallState
    public final long totalBytesToDownload() {
        return this.totalBytesToDownload;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof InstallState) {
            InstallState installState = (InstallState) obj;
            if (this.installStatus == installState.installStatus() && this.bytesDownloaded == installState.bytesDownloaded() && this.totalBytesToDownload == installState.totalBytesToDownload() && this.installErrorCode == installState.installErrorCode() && this.packageName.equals(installState.packageName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = this.installStatus;
        long j = this.bytesDownloaded;
        // Each long is folded to an int by XOR of its high and low halves; for example,
        // bytesDownloaded 4294967297 (2^32+1) gives 1 ^ 1 = 0. Fields are mixed in order by XOR
        // and then multiplied by 1000003, so equal states always give equal hashes.
        int i2 = (((i ^ 1000003) * 1000003) ^ ((int) (j ^ (j >>> 32)))) * 1000003;
        long j2 = this.totalBytesToDownload;
        return ((((i2 ^ ((int) (j2 ^ (j2 >>> 32)))) * 1000003) ^ this.installErrorCode) * 1000003) ^ this.packageName.hashCode();
    }

    @Override
    public final String toString() {
        // All five fields are printed under the InstallState name rather than this class's name.
        return "InstallState{installStatus=" + this.installStatus + ", bytesDownloaded=" + this.bytesDownloaded + ", totalBytesToDownload=" + this.totalBytesToDownload + ", installErrorCode=" + this.installErrorCode + ", packageName=" + this.packageName + "}";
    }
}
