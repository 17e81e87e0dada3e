package com.welratec.dvir.model;

import java.io.Serializable;
import wa.b_2;

/**
 * Create a class to represent the structure of the data in the image path item
 */
public final class ImagePathItem implements Serializable {

    /**
     * Both fields start as "" rather than null. The setters store whatever they receive, null
     * included.
     */
    @b_2("file_name")
    private String fileName = "";

    @b_2("file_link")
    private String fileLink = "";

    public final String getFileLink() {
        return this.fileLink;
    }

    public final void setFileLink(String fileLink) {
        this.fileLink = fileLink;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
