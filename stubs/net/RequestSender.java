// Stand-in for Google datatransport's request sender (the CCT backend's retry function): sends one
// request and returns the response object.
package net;

import java.io.IOException;

public interface RequestSender {
    Object sendRequest(Object input) throws IOException;
}
