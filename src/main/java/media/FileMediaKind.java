package media;

/** What kind of media a picked file holds; FileCopyCoroutine re-encodes IMAGE files as JPEG. */
public enum FileMediaKind {
    IMAGE
}
