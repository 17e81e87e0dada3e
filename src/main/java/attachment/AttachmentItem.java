/*
 * Holds one remark_attachment row: five int ids and two strings. The masked constructor fills
 * defaults for selected arguments, and the no-argument one uses it with every default. equals
 * checks all seven fields, and hashCode also uses all seven, so equal items hash alike.
 */
package attachment;

import androidx.fragment.app.a1_2;

import app.eventloop.c0_2;

public final class AttachmentItem {
  public int id;
  public int inspectionId;
  public int breakDownId;
  public int categoryId;
  public int componentId;
  public String name;
  public String attachmentPath;

  /**
   * Runs c0_2.f on name and attachmentPath before any field is assigned; all fields stay public
   * and mutable afterwards.
   */
  public AttachmentItem(
      int id,
      int inspectionId,
      int breakDownId,
      int categoryId,
      int componentId,
      String name,
      String attachmentPath) {
    super();
    c0_2.f(name, "name");
    c0_2.f(attachmentPath, "attachmentPath");
    this.id = id;
    this.inspectionId = inspectionId;
    this.breakDownId = breakDownId;
    this.categoryId = categoryId;
    this.componentId = componentId;
    this.name = name;
    this.attachmentPath = attachmentPath;
  }

  // Uses the default for every argument whose bit is set in mask; the id is always 0.
  public AttachmentItem(
      int inspectionId,
      int breakDownId,
      int categoryId,
      int componentId,
      String name,
      String attachmentPath,
      int mask) {
    // Bit 1 is never tested; bits 2, 4, 8 and 16 zero the four ints and bits 32 and 64 replace
    // name and attachmentPath with "". E.g. mask 96 keeps the given ints but sets both strings to
    // "".
    this(
        0,
        (mask & 2) != 0 ? 0 : inspectionId,
        (mask & 4) != 0 ? 0 : breakDownId,
        (mask & 8) != 0 ? 0 : categoryId,
        (mask & 16) != 0 ? 0 : componentId,
        (mask & 32) != 0 ? "" : name,
        (mask & 64) != 0 ? "" : attachmentPath);
  }

  public AttachmentItem() {
    // Mask 127 sets every default bit, so the null strings passed here are discarded: the item has
    // all ints 0 and both strings "".
    this(0, 0, 0, 0, null, null, 127);
  }

  @Override
  public final String toString() {
    return a1_2.k(
        android.support.v4.media.a_2.f("AttachmentItem(id=")
            .append(this.id)
            .append(", inspectionId=")
            .append(this.inspectionId)
            .append(", breakDownId=")
            .append(this.breakDownId)
            .append(", categoryId=")
            .append(this.categoryId)
            .append(", componentId=")
            .append(this.componentId)
            .append(", name=")
            .append(this.name)
            .append(", attachmentPath="),
        this.attachmentPath,
        ')');
  }

  @Override
  public final int hashCode() {
    // Folds the ints with multiplier 31, then applies e.a_2.b to name and adds attachmentPath's
    // hash; for id 1 and other ints 0 the value before the string steps is 31^5 = 28629151.
    int result =
        ((((this.id * 31 + this.inspectionId) * 31 + this.breakDownId) * 31 + this.categoryId) * 31
                + this.componentId)
            * 31;
    result = e.a_2.b(this.name, result, 31);
    return this.attachmentPath.hashCode() + result;
  }

  @Override
  public final boolean equals(Object other) {
    // The same reference is equal at once; otherwise fields are compared in declaration order and
    // the first mismatch returns false, with strings compared through c0_2.a.
    if (this != other) {
      if (!(other instanceof AttachmentItem)) {
        return false;
      }

      AttachmentItem that = (AttachmentItem) other;
      if (this.id != that.id) {
        return false;
      }

      if (this.inspectionId != that.inspectionId) {
        return false;
      }

      if (this.breakDownId != that.breakDownId) {
        return false;
      }

      if (this.categoryId != that.categoryId) {
        return false;
      }

      if (this.componentId != that.componentId) {
        return false;
      }

      if (!c0_2.a(this.name, that.name)) {
        return false;
      }

      if (!c0_2.a(this.attachmentPath, that.attachmentPath)) {
        return false;
      }
    }

    return true;
  }
}
