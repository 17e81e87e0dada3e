/*
 * Declares the capture session contract: open a session from a config, a camera device and an
 * opener; set repeating and one-off requests; cancel issued requests; close and release.
 */
package app.callback;

import android.hardware.camera2.CameraDevice;

import java.util.List;

import z.e0_2;

public interface CaptureSession {
    void cancelIssuedRequests();

    void close();

    List<e0_2> getCaptureRequests();

    z.p1_2 getRepeatingRequest();

    h9.a_2<Void> openCaptureSession(z.p1_2 sessionConfig, CameraDevice cameraDevice, u2_2 opener);

    h9.a_2 release();

    void setCaptureRequests(List<e0_2> captureRequests);

    void setRepeatingRequest(z.p1_2 sessionConfig);
}
