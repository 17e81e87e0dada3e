package photo;

/** Where a photo is taken from. */
public enum PhotoSource {
    CAMERA,
    GALLERY
}
