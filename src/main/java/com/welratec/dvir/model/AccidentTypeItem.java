/*
 * Serializable holder for one accident type: an int id and a name that starts as an empty string,
 * tagged b_2 with the keys type_id and type_name.
 */
package com.welratec.dvir.model;

import java.io.Serializable;

import wa.b_2;

public final class AccidentTypeItem implements Serializable {
   @b_2("type_id")
   private int id;
   @b_2("type_name")
   private String name = "";

   public final int getId() {
      return this.id;
   }

   public final void setId(int id) {
      this.id = id;
   }

   public final String getName() {
      return this.name;
   }

   public final void setName(String name) {
      this.name = name;
   }
}
