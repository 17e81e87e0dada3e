/*
 * Holds a name, empty by default, and a project id, tagged b_2 with the keys name and project_id;
 * the accessors carry the $app_vipdriverRelease suffix, so callers must use those exact names.
 */
package com.welratec.dvir.model;

import wa.b_2;

public final class ApplicationItem {
   @b_2("name")
   private String name = "";
   @b_2("project_id")
   private int projectId;

   public final String getName$app_vipdriverRelease() {
      return this.name;
   }

   public final void setName$app_vipdriverRelease(String name) {
      this.name = name;
   }

   public final int getProjectId$app_vipdriverRelease() {
      return this.projectId;
   }

   public final void setProjectId$app_vipdriverRelease(int projectId) {
      this.projectId = projectId;
   }
}
