/*
 * Holds one language entry: a numeric id plus name, code and googlecode strings, each tagged with
 * a b_2 key matching its field name. Strings start as "" and id as 0, and the setters store values
 * without checks.
 */
package com.welratec.dvir.model;

import wa.b_2;

public final class LanguageItem {
    @b_2("id")
    private int id;

    @b_2("googlecode")
    private String googlecode = "";

    @b_2("code")
    private String code = "";

    @b_2("name")
    private String name = "";

    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final String getGooglecode() {
        return this.googlecode;
    }

    public final void setGooglecode(String googlecode) {
        this.googlecode = googlecode;
    }

    public final String getCode() {
        return this.code;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
