package httpmodel;

/** How far a download has come, in bytes. */
public class DownloadProgress {
    public long currentSize;
    public long totalSize;

    public DownloadProgress(long currentSize, long totalSize) {
        this.currentSize = currentSize;
        this.totalSize = totalSize;
    }
}
