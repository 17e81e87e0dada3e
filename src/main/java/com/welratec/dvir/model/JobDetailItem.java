/*
 * Groups one job's data into a single Serializable object graph: a JobDetail with timing, distance
 * and checkpoint counts, two lists of Path points, a list of CheckPoint entries and a VehicleData
 * snapshot. Every field starts non-null (new objects or empty lists), so a newly created item can
 * be read without null checks until a setter stores null. Getters hand back the live objects and
 * lists rather than copies, so changes made through them alter this item. The nested classes are
 * static and Serializable, so the whole item can pass through Java serialization.
 */
package com.welratec.dvir.model;

import java.io.Serializable;
import java.util.ArrayList;
import wa.b_2;

public final class JobDetailItem implements Serializable {
    /**
     * Each field carries a b_2 annotation naming a snake_case key, and the key can differ from the
     * field name, as with checkPoints under "checkpoints".
     */
    @b_2("job_detail")
    private JobDetail jobDetail = new JobDetail();

    /**
     * definedPath and actualPath share the Path type but are kept as separate lists; neither is
     * derived from the other here.
     */
    @b_2("defined_path")
    private  ArrayList<Path> definedPath = new ArrayList<>();

    @b_2("actual_path")
    private ArrayList<Path> actualPath = new ArrayList<>();

    @b_2("checkpoints")
    private ArrayList<CheckPoint> checkPoints = new ArrayList<>();

    @b_2("vehicle_data")
    private VehicleData vehicleData = new VehicleData();

    public final JobDetail getJobDetail() {
        return this.jobDetail;
    }

    public final void setJobDetail(JobDetail jobDetail) {
        this.jobDetail = jobDetail;
    }

    public final ArrayList<Path> getDefinedPath() {
        // Returns the stored list itself, so adding to it changes this item's path.
        return this.definedPath;
    }

    public final void setDefinedPath(ArrayList<Path> definedPath) {
        // Replaces the reference without copying, so later changes to the caller's list show
        // through here; passing null leaves the field null.
        this.definedPath = definedPath;
    }

    public final ArrayList<Path> getActualPath() {
        return this.actualPath;
    }

    public final void setActualPath(ArrayList<Path> actualPath) {
        this.actualPath = actualPath;
    }

    public final ArrayList<CheckPoint> getCheckPoints() {
        return this.checkPoints;
    }

    public final void setCheckPoints(ArrayList<CheckPoint> checkPoints) {
        this.checkPoints = checkPoints;
    }

    public final VehicleData getVehicleData() {
        return this.vehicleData;
    }

    public final void setVehicleData(VehicleData vehicleData) {
        this.vehicleData = vehicleData;
    }

    /**
     * Static nested class, so it holds no reference to the enclosing item and a JobDetail can be
     * built or serialized on its own.
     */
    public static final class JobDetail implements Serializable {

        /**
         * startTime and endTime default to 0 and are stored as given; nothing here enforces a unit
         * or an order between them.
         */
        @b_2("end_time")
        private long endTime;

        @b_2("start_time")
        private long startTime;

        /**
         * Starts as "--" rather than empty, so an unset duration reads "--".
         */
        @b_2("duration")
        private String duration = "--";

        @b_2("distance_unit")
        private String distanceUnit = "";

        @b_2("distance")
        private double distance;

        @b_2("status")
        private int status;

        @b_2("job_id")
        private int jobId;

        /**
         * checkpoint, visited, missed and upcoming are independent counters; nothing here keeps
         * them consistent with each other or with the checkPoints list.
         */
        @b_2("checkpoint")
        private int checkpoint;

        @b_2("visited")
        private int visited;

        @b_2("missed")
        private int missed;

        @b_2("upcoming")
        private int upcoming;

        public final long getEndTime() {
            return this.endTime;
        }

        public final void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public final long getStartTime() {
            return this.startTime;
        }

        public final void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public final String getDuration() {
            return this.duration;
        }

        public final void setDuration(String duration) {
            this.duration = duration;
        }

        public final String getDistanceUnit() {
            return this.distanceUnit;
        }

        public final void setDistanceUnit(String distanceUnit) {
            this.distanceUnit = distanceUnit;
        }

        public final double getDistance() {
            return this.distance;
        }

        public final void setDistance(double distance) {
            this.distance = distance;
        }

        public final int getStatus() {
            return this.status;
        }

        public final void setStatus(int status) {
            this.status = status;
        }

        public final int getJobId() {
            return this.jobId;
        }

        public final void setJobId(int jobId) {
            this.jobId = jobId;
        }

        public final int getCheckpoint() {
            return this.checkpoint;
        }

        public final void setCheckpoint(int checkpoint) {
            this.checkpoint = checkpoint;
        }

        public final int getVisited() {
            return this.visited;
        }

        public final void setVisited(int visited) {
            this.visited = visited;
        }

        public final int getMissed() {
            return this.missed;
        }

        public final void setMissed(int missed) {
            this.missed = missed;
        }

        public final int getUpcoming() {
            return this.upcoming;
        }

        public final void setUpcoming(int upcoming) {
            this.upcoming = upcoming;
        }
    }

    /**
     * Mutable vehicle snapshot in which strings default to "" and numbers to 0, so an unset
     * vehicle has id 0 and position 0,0.
     */
    public static final class VehicleData implements Serializable {
        @b_2("vehicle_id")
        private int vehicleId;

        @b_2("vehicle_type")
        private String vehicleType = "";

        /**
         * Angle is a float here, while FindNearByVehicle keeps its angle as an int, so converting
         * between the two drops the fraction.
         */
        @b_2("angle")
        private float angle;

        @b_2("lat")
        private double lat;

        @b_2("lng")
        private double lng;

        @b_2("vehicle_status")
        private String vehicleStatus = "";

        @b_2("vehicle_name")
        private String vehicleName = "";


        public final int getVehicleId() {
            return this.vehicleId;
        }

        public final void setVehicleId(int vehicleId) {
            this.vehicleId = vehicleId;
        }

        public final String getVehicleType() {
            return this.vehicleType;
        }

        public final void setVehicleType(String vehicleType) {
            this.vehicleType = vehicleType;
        }

        public final float getAngle() {
            return this.angle;
        }

        public final void setAngle(float angle) {
            this.angle = angle;
        }

        public final double getLat() {
            return this.lat;
        }

        public final void setLat(double lat) {
            this.lat = lat;
        }

        public final double getLng() {
            return this.lng;
        }

        public final void setLng(double lng) {
            this.lng = lng;
        }

        public final String getVehicleStatus() {
            return this.vehicleStatus;
        }

        public final void setVehicleStatus(String vehicleStatus) {
            this.vehicleStatus = vehicleStatus;
        }

        public final String getVehicleName() {
            return this.vehicleName;
        }

        public final void setVehicleName(String vehicleName) {
            this.vehicleName = vehicleName;
        }
    }

    public static final class CheckPoint implements Serializable {

        @b_2("id")
        private int id;

        /**
         * A bare int, with no values defined in this class.
         */
        @b_2("status")
        private int status;

        @b_2("lat")
        private double lat;

        @b_2("lng")
        private double lng;

        /**
         * Sequence number stored as a String that defaults to ""; nothing here parses it or checks
         * it against id.
         */
        @b_2("seq_no")
        private String seqNo = "";


        public final int getId() {
            return this.id;
        }

        public final void setId(int id) {
            this.id = id;
        }

        public final double getLat() {
            return this.lat;
        }

        public final void setLat(double lat) {
            this.lat = lat;
        }

        public final double getLng() {
            return this.lng;
        }

        public final void setLng(double lng) {
            this.lng = lng;
        }

        public final String getSeqNo() {
            return this.seqNo;
        }

        public final void setSeqNo(String seqNo) {
            this.seqNo = seqNo;
        }

        public final int getStatus() {
            return this.status;
        }

        public final void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * A plain coordinate pair with no timestamp or order field, so a point's place in definedPath
     * or actualPath is its only sequence.
     */
    public static final class Path implements Serializable {
        @b_2("lat")
        private double lat;

        @b_2("lng")
        private double lng;

        public final double getLat() {
            return this.lat;
        }

        public final void setLat(double lat) {
            this.lat = lat;
        }

        public final double getLng() {
            return this.lng;
        }

        public final void setLng(double lng) {
            this.lng = lng;
        }
    }
}
