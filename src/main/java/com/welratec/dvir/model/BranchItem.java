/*
 * Serializable branch record whose string id and name both default to empty and are tagged b_2
 * with branch_id and branch_name, plus an isBranch flag with no b_2 tag that starts true.
 */
package com.welratec.dvir.model;

import java.io.Serializable;

import wa.b_2;

public final class BranchItem implements Serializable {
   @b_2("branch_id")
   private String branchId = "";
   @b_2("branch_name")
   private String branchName = "";
   private boolean isBranch = true;

   public final String getBranchId() {
      return this.branchId;
   }

   public final void setBranchId(String branchId) {
      this.branchId = branchId;
   }

   public final String getBranchName() {
      return this.branchName;
   }

   public final void setBranchName(String branchName) {
      this.branchName = branchName;
   }

   public final boolean isBranch() {
      return this.isBranch;
   }

   public final void setBranch(boolean isBranch) {
      this.isBranch = isBranch;
   }
}
