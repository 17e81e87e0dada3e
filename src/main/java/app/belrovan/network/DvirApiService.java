/*
 * Declares the Retrofit HTTP endpoints the app calls. Most of them POST to one relative path and
 * pick the server action with a method query parameter. Every method takes a Kotlin Continuation
 * as its last argument, so Retrofit treats it as a suspend function and resumes the caller with
 * the decoded body. Most results come wrapped in ApiResponse around a model type or a raw
 * JsonObject, while the geocoding, directions and routing calls decode straight into their own
 * types. Requests go out as a JsonObject body, as url-encoded fields, or as multipart parts that
 * carry a file plus metadata.
 */
package app.belrovan.network;

import com.google.gson.JsonObject;
import com.welratec.dvir.model.AccidentBreakdownItem;
import com.welratec.dvir.model.AccidentTypeItem;
import com.welratec.dvir.model.ActivationItem;
import com.welratec.dvir.model.BranchItem;
import com.welratec.dvir.model.CheckInCheckOutItem;
import com.welratec.dvir.model.CheckpointData;
import com.welratec.dvir.model.ConversationItem;
import com.welratec.dvir.model.DashboardItem;
import com.welratec.dvir.model.DeliveryInfo;
import com.welratec.dvir.model.DocumentAttachmentListItem;
import com.welratec.dvir.model.DriverImagesItem;
import com.welratec.dvir.model.DynamicTableFormItem;
import com.welratec.dvir.model.ExpenseCategoryTypeItem;
import com.welratec.dvir.model.ExpenseOverViewItem;
import com.welratec.dvir.model.FilterItems;
import com.welratec.dvir.model.FindNearByAddress;
import com.welratec.dvir.model.FindNearByVehicle;
import com.welratec.dvir.model.FuelAndTollExtraItem;
import com.welratec.dvir.model.ImagePathItem;
import com.welratec.dvir.model.InspectionFormData;
import com.welratec.dvir.model.InspectionPdfItem;
import com.welratec.dvir.model.IssueItem;
import com.welratec.dvir.model.JobData;
import com.welratec.dvir.model.JobDetailItem;
import com.welratec.dvir.model.LanguageItem;
import com.welratec.dvir.model.LeaveInformationModel;
import com.welratec.dvir.model.MaintenanceDetailItem;
import com.welratec.dvir.model.MaintenanceHistoryDetailItem;
import com.welratec.dvir.model.MaintenanceHistoryItem;
import com.welratec.dvir.model.MaintenanceModeItem;
import com.welratec.dvir.model.MessageCountItem;
import com.welratec.dvir.model.PoiFindNearByItem;
import com.welratec.dvir.model.RegionData;
import com.welratec.dvir.model.RequestParam;
import com.welratec.dvir.model.SearchedPlaceBean;
import com.welratec.dvir.model.SearchedPlaceCoordinatesBean;
import com.welratec.dvir.model.TireDepthLogOverViewItem;
import com.welratec.dvir.model.TirePressureLogOverViewItem;
import com.welratec.dvir.model.TireSerialNumberItem;
import com.welratec.dvir.model.DaldaRel;
import com.welratec.dvir.model.TripClasiificationDetailItem;
import com.welratec.dvir.model.IxnoMexItem;
import com.welratec.dvir.model.TripData;
import com.welratec.dvir.model.UnloadItems;
import com.welratec.dvir.model.UserInfo;
import com.welratec.dvir.model.VehicleInspectionItem;
import com.welratec.dvir.model.VehicleItem;
import com.welratec.dvir.model.VehicleItems;
import com.welratec.dvir.model.VehicleList;
import com.welratec.dvir.model.WayPointItem;
import com.welratec.dvir.model.WorkLogItem;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Kotlin callers use these as suspend functions. A Java caller must supply a Continuation and
 * treat the Object return as either the suspension marker or the finished result.
 */
public interface DvirApiService {

    /**
     * The body is whatever JsonObject the caller builds; no keys are fixed here, so the keys must
     * match what the doDVIRLogin action reads. The decoded UserInfo arrives inside ApiResponse,
     * not bare.
     */
    @POST("mobileservice?method=doDVIRLogin")
    Object doDvirLogin(@Body JsonObject requestBody, Continuation<? super ApiResponse<UserInfo>> continuation);

    @POST("mobileservice?method=forgotPassword")
    Object forgotPassword(@Body JsonObject requestBody, Continuation<? super ApiResponse<JsonObject>> continuation);

    /**
     * The unnamed image part must be a MultipartBody.Part that carries its own form name and
     * filename, because Retrofit only accepts unnamed parts of that type. EmployeeId is a named
     * part whose int value goes through the configured request-body converter.
     */
    @Multipart
    @POST("mobileservice?method=uploadMMUImage")
    Object uploadMmuImage(@Part MultipartBody.Part image, @Part("EmployeeId") int employeeId, Continuation<? super ApiResponse<JsonObject>> continuation);

    @POST("mobileservice?method=getLoginMethod")
    Object getLoginMethod(@Body JsonObject requestBody, Continuation<? super ApiResponse<JsonObject>> continuation);

    /**
     * Decodes the getUserCompany action as a list of InspectionFormData.DefaultItem.
     * getUserCompanyFilters below posts to the same action but decodes into FilterItems, so the
     * payload has to fit both shapes.
     */
    @POST("mobileservice?method=getUserCompany")
    Object getUserCompany(@Body JsonObject requestBody, Continuation<? super ApiResponse<ArrayList<InspectionFormData.DefaultItem>>> continuation);

    /**
     * Identical in action, body and result type to getUserVehicles further down; both produce the
     * same request.
     */
    @POST("mobileservice?method=getUserVehicle")
    Object getUserVehicle(@Body JsonObject requestBody, Continuation<? super ApiResponse<ArrayList<VehicleItem>>> continuation);

    @POST("mobileservice?method=getRegion")
    Object getRegion(@Body JsonObject requestBody, Continuation<? super ApiResponse<ArrayList<RegionData>>> continuation);

    /**
     * Returns one DashboardItem, not a list, so the server's data field must be a single object
     * for decoding to succeed.
     */
    @POST("mobileservice?method=getDVIRDashboard")
    Object getDvirDashboard(@Body JsonObject requestBody, Continuation<? super ApiResponse<DashboardItem>> continuation);

    /**
     * Returns the whole InspectionFormData tree in one response; DefaultItem, its nested type, is
     * reused as the generic dropdown entry by many of the list calls in this interface.
     */
    @POST("mobileservice?method=getInspectionFormDataNew")
    Object getInspectionFormDataNew(@Body JsonObject requestBody, Continuation<? super ApiResponse<InspectionFormData>> continuation);

    @POST("mobileservice?method=addDriverLeave")
    Object addDriverLeave(@Body JsonObject requestBody, Continuation<? super ApiResponse<JsonObject>> continuation);

    @POST("mobileservice?method=getMaintenanceMode")
    Object getMaintenanceMode(@Body JsonObject requestBody, Continuation<? super ApiResponse<ArrayList<MaintenanceModeItem>>> continuation);

    @POST("mobileservice?method=getVendorList")
    Object getVendorList(@Body JsonObject requestBody, Continuation<? super ApiResponse<ArrayList<InspectionFormData.DefaultItem>>> continuation);

    @POST("mobileservice?method=getMaintenanceHistory")
    Object getMaintenanceHistory(@Body JsonObject requestBody, Continuation<? super ApiResponse<ArrayList<MaintenanceHistoryItem>>> continuation);

    @POST("mobileservice?method=getMaintenanceHistoryDetail")
    Object getMaintenanceHistoryDetail(@Body JsonObject requestBody, Continuation<? super ApiResponse<ArrayList<MaintenanceHistoryDetailItem>>> continuation);

    @POST("mobileservice?method=getVehicleMaintenanceDate")
    Object getVehicleMaintenanceDate(@Body JsonObject requestBody, Continuation<? super ApiResponse<JsonObject>> continuation);

    @POST("mobileservice?method=addEditMaintenance")
    Object addEditMaintenance(@Body JsonObject requestBody, Continuation<? super ApiResponse<JsonObject>> continuation);

    @POST("mobileservice?method=getMaintenanceData")
    Object getMaintenanceData(@Body JsonObject requestBody, Continuation<? super ApiResponse<ArrayList<MaintenanceDetailItem>>> continuation);

    /**
     * The two int parts are primitives, so they are always sent. A null path or name RequestBody
     * is left out of the multipart form, and the file travels as the final unnamed part.
     */
    @Multipart
    @POST("mobileservice?method=breakdownUploadImages")
    Object uploadBreakdownImages(@Part("maintenance_id") int mainternanceId,
                                 @Part("breakdown_type_id") int breakdownTypeId,
                                 @Part("path") RequestBody path,
                                 @Part("name") RequestBody name,
                                 @Part MultipartBody.Part filePart, Continuation<? super ApiResponse<JsonObject>> continuation);

    @POST("mobileservice?method=getBranchData")
    @FormUrlEncoded
    Object getBranchData(@Field("UserId") int userID,
                         @Field("CompanyId") String companyID, Continuation<? super ApiResponse<ArrayList<BranchItem>>> continuation);

    @POST("mobileservice?method=getUserBranch")
    Object getUserBranch(@Body JsonObject requestBody, Continuation<? super ApiResponse<ArrayList<FilterItems>>> continuation);

    /**
     * Decodes a list of VehicleInspectionItem, one entry per inspection record the action returns.
     */
    @POST("mobileservice?method=getDVIRReportData")
    Object getDvirReportData(@Body JsonObject requestBody, Continuation<? super ApiResponse<ArrayList<VehicleInspectionItem>>> continuation);

    @POST("mobileservice?method=getLeaveInformation")
    Object getLeaveInformation(@Body JsonObject requestBody, Continuation<? super ApiResponse<LeaveInformationModel>> continuation);

    @POST("mobileservice?method=getActivationData")
    Object getActivationData(@Body JsonObject requestBody, Continuation<? super ApiResponse<ActivationItem>> continuation);

    /**
     * The only call whose body is a typed RequestParam object instead of a JsonObject. The
     * converter serializes the object's fields, so renaming a field in RequestParam changes the
     * JSON key sent.
     */
    @POST("mobileservice?method=getIxnoMex")
    Object getIxnoMex(@Body RequestParam requestBody, Continuation<? super ApiResponse<ArrayList<IxnoMexItem>>> continuation);

    @POST("mobileservice?method=saveInspectData")
    Object saveInspectData(@Body JsonObject requestBody, Continuation<? super ApiResponse<JsonObject>> continuation);

    @POST("mobileservice?method=addELockUnlockLog")
    Object addElockUnlockLog(@Body JsonObject requestBody, Continuation<? super ApiResponse<JsonObject>> continuation);

    @POST("mobileservice?method=defaultDriverAllocation")
    Object defaultDriverAllocation(@Body JsonObject requestBody, Continuation<? super ApiResponse<JsonObject>> continuation);

    @POST("mobileservice?method=sendCommandOfDriverFaceID")
    Object sendDriverFaceIdCommand(@Body JsonObject requestBody, Continuation<? super ApiResponse<JsonObject>> continuation);

    @POST("mobileservice?method=isVehicleInMaintenance")
    Object isVehicleInMaintenance(@Body JsonObject requestBody, Continuation<? super ApiResponse<JsonObject>> continuation);

    @POST("mobileservice?method=deleteEmployeeDocument")
    Object deleteEmployeeDocument(@Body JsonObject requestBody, Continuation<? super ApiResponse<JsonObject>> continuation);

    /**
     * Shares its VehicleList result type with getVehicleList, so both calls feed the same model.
     */
    @POST("mobileservice?method=getDriverElockVehicle")
    Object getDriverElockVehicle(@Body JsonObject requestBody, Continuation<? super ApiResponse<ArrayList<VehicleList>>> continuation);

    @POST("mobileservice?method=getDocumentType")
    Object getDocumentType(@Body JsonObject requestBody, Continuation<? super ApiResponse<ArrayList<InspectionFormData.DefaultItem>>> continuation);

    /**
     * Nine named parts plus one file. The three int ids are always present, while any of the six
     * RequestBody parts passed as null is dropped from the form. Part names here are snake case
     * and must match the server's field names exactly.
     */
    @Multipart
    @POST("mobileservice?method=uploadMiniImage")
    Object uploadMiniImage(@Part("employee_id") int employeeId,
                           @Part("company_id") int company_id,
                           @Part("document_type_id") int document_type_id,
                           @Part("image_name") RequestBody image_name,
                           @Part("path") RequestBody path,
                           @Part("userdate_format") RequestBody date_format,
                           @Part("issue_date") RequestBody issue_date,
                           @Part("expiry_date") RequestBody expiry_date,
                           @Part("document_name") RequestBody document_name,
                           @Part MultipartBody.Part filePart, Continuation<? super ApiResponse<JsonObject>> continuation);

    /**
     * index is a primitive int part, so it is always sent. Only the unnamed file part carries the
     * image bytes.
     */
    @Multipart
    @POST("mobileservice?method=uploadDriverPhotos")
    Object uploadDriverPhotos(@Part("employee_id") int employeeId,
                              @Part("user_id") int userId,
                              @Part("project_id") int projectId,
                              @Part("index") int index,
                              @Part MultipartBody.Part filePart, Continuation<? super ApiResponse<JsonObject>> continuation);

    @POST("mobileservice?method=getDriverPhotos")
    Object getDriverPhotos(@Body JsonObject requestBody, Continuation<? super ApiResponse<ArrayList<DriverImagesItem>>> continuation);

    @POST("mobileservice?method=deleteDriverPhotos")
    Object deleteDriverPhotos(@Body JsonObject requestBody, Continuation<? super ApiResponse<JsonObject>> continuation);

    @POST("mobileservice?method=sendUnlockRequest")
    Object sendUnlockRequest(@Body JsonObject requestBody, Continuation<? super ApiResponse<JsonObject>> continuation);

    @POST("mobileservice?method=saveJobScanData")
    Object saveJobScanData(@Body JsonObject requestBody, Continuation<? super ApiResponse<JsonObject>> continuation);

    @POST("mobileservice?method=doDVIRLogout")
    Object doDvirLogout(@Body JsonObject requestBody, Continuation<? super ApiResponse<JsonObject>> continuation);

    @POST("mobileservice?method=updateUserStatus")
    Object updateUserStatus(@Body JsonObject requestBody, Continuation<? super ApiResponse<JsonObject>> continuation);

    /**
     * Returns a list of TripData summaries. The per-trip detail comes from getDriverTripsDetail,
     * which decodes into DaldaRel items instead.
     */
    @POST("mobileservice?method=getDriverTripsSummary")
    Object getDriverTripsSummary(@Body JsonObject requestBody, Continuation<? super ApiResponse<ArrayList<TripData>>> continuation);

    @POST("mobileservice?method=getIssueSummaryData")
    Object getIssueSummaryData(@Body JsonObject requestBody, Continuation<? super ApiResponse<ArrayList<IssueItem>>> continuation);

    @POST("mobileservice?method=expenseType")
    Object getExpenseTypes(@Body JsonObject requestBody, Continuation<? super ApiResponse<ArrayList<ExpenseCategoryTypeItem>>> continuation);

    @POST("mobileservice?method=getPOICategory")
    Object getPoiCategory(@Body JsonObject requestBody, Continuation<? super ApiResponse<ArrayList<PoiFindNearByItem>>> continuation);

    @POST("mobileservice?method=getFindNearByData")
    Object getFindNearByData(@Body JsonObject requestBody, Continuation<? super ApiResponse<ArrayList<FindNearByVehicle>>> continuation);

    /**
     * Returns the created WorkLogItem inside ApiResponse rather than a bare acknowledgement.
     */
    @POST("mobileservice?method=addWorkLog")
    Object addWorkLog(@Body JsonObject requestBody, Continuation<? super ApiResponse<WorkLogItem>> continuation);

    @POST("mobileservice?method=getPOIByCategory")
    Object getPoiByCategory(@Body JsonObject requestBody, Continuation<? super ApiResponse<ArrayList<FindNearByAddress>>> continuation);

    /**
     * Decodes a single CheckInCheckOutItem, so the server reply must be one object rather than a
     * list.
     */
    @POST("mobileservice?method=performDriverCheckInCheckOut")
    Object performDriverCheckInCheckOut(@Body JsonObject requestBody, Continuation<? super ApiResponse<CheckInCheckOutItem>> continuation);

    @POST("mobileservice?method=getCheckPointList")
    Object getCheckPointList(@Body JsonObject requestBody, Continuation<? super ApiResponse<CheckpointData>> continuation);

    /**
     * Form fields are turned into strings before sending, so imei_no goes out as the decimal
     * digits of the long. A null location is omitted from the body.
     */
    @POST("mobileservice?method=getClassifyTripData")
    @FormUrlEncoded
    Object getClassifyTripData(@Field("imei_no") long deviceId, @Field("trip_id") int tripId, @Field("location") String location,
                               @Field("user_id") int userId, @Field("project_id") int projectId, @Field("employee_id") int employeeId, Continuation<? super ApiResponse<TripClasiificationDetailItem>> continuation);

    /**
     * Posts to the same getClassifyTripStatus action as classifyTripStatus but sends only three
     * fields; both return a raw JsonObject.
     */
    @POST("mobileservice?method=getClassifyTripStatus")
    @FormUrlEncoded
    Object classifyTripStatusSimple(@Field("imei_no") long deviceId,
                                    @Field("user_id") int userId,
                                    @Field("project_id") int projectId, Continuation<? super ApiResponse<JsonObject>> continuation);

    @POST("mobileservice?method=getUserLanguage")
    Object getUserLanguage(@Body JsonObject requestBody, Continuation<? super ApiResponse<ArrayList<LanguageItem>>> continuation);

    @POST("mobileservice?method=setUserLanguages")
    Object setUserLanguages(@Body JsonObject requestBody, Continuation<? super ApiResponse<JsonObject>> continuation);

    @POST("mobileservice?method=getRequestStatus")
    Object getRequestStatus(@Body JsonObject requestBody, Continuation<? super ApiResponse<JsonObject>> continuation);

    @POST("mobileservice?method=getFuelType")
    Object getFuelType(@Body JsonObject requestBody, Continuation<? super ApiResponse<ArrayList<InspectionFormData.DefaultItem>>> continuation);

    @POST("mobileservice?method=getTripCalculationTypeList")
    Object getTripCalculationTypeList(@Body JsonObject requestBody, Continuation<? super ApiResponse<ArrayList<InspectionFormData.DefaultItem>>> continuation);

    /**
     * Result entries are decoded into DaldaRel, a type used only by this call in this interface.
     */
    @POST("mobileservice?method=getDriverTripsDetail")
    Object getDriverTripsDetail(@Body JsonObject requestBody, Continuation<? super ApiResponse<ArrayList<DaldaRel>>> continuation);

    @POST("mobileservice?method=getFuelSources")
    Object getFuelSources(@Body JsonObject requestBody, Continuation<? super ApiResponse<ArrayList<InspectionFormData.DefaultItem>>> continuation);

    /**
     * Nine url-encoded fields. The boolean is_checkin_checkout_trip is sent as the text true or
     * false, and the long imei_no as plain digits. Null strings such as location or trip_name are
     * left out. The annotation order differs from the other form calls but has no effect on the
     * request.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getClassifyTripStatus")
    Object classifyTripStatus(@Field("imei_no") long emeiNumber, @Field("trip_status") int tripStatus, @Field("location") String location,
                              @Field("trip_name") String trip_name, @Field("user_id") int user_id, @Field("project_id") int project_id,
                              @Field("vendor_id") int vendor_id, @Field("trip_calculation_type_id") int tripCalculationTypeId, @Field("is_checkin_checkout_trip") boolean isCheckinCheckoutTrip, Continuation<? super ApiResponse<JsonObject>> continuation);

    /**
     * The trip state to save is carried entirely in the caller's JsonObject, and the reply is an
     * untyped JsonObject.
     */
    @POST("mobileservice?method=saveTripStatus")
    Object saveTripStatus(@Body JsonObject requestBody, Continuation<? super ApiResponse<JsonObject>> continuation);

    @POST("mobileservice?method=saveEditTirePressureLog")
    Object saveEditTirePressureLog(@Body JsonObject requestBody, Continuation<? super ApiResponse<JsonObject>> continuation);

    @POST("mobileservice?method=getTirePressureLog")
    Object getTirePressureLog(@Body JsonObject requestBody, Continuation<? super ApiResponse<ArrayList<TirePressureLogOverViewItem>>> continuation);

    @POST("mobileservice?method=getItemCategoryList")
    Object getItemCategoryList(@Body JsonObject requestBody, Continuation<? super ApiResponse<ArrayList<InspectionFormData.DefaultItem>>> continuation);

    /**
     * Uploads one inspection image. The two int ids are always sent, and a null path or name
     * RequestBody is skipped.
     */
    @Multipart
    @POST("mobileservice?method=uploadImage")
    Object uploadImage(@Part("inspection_id") int inspection_id,
                       @Part("component_id") int componentId,
                       @Part("path") RequestBody path,
                       @Part("name") RequestBody name,
                       @Part MultipartBody.Part filePart, Continuation<? super ApiResponse<JsonObject>> continuation);

    /**
     * Sixteen named parts plus a file. weight and is_manual are primitives and always sent.
     * Is_from_loading is a boxed Boolean, so passing null drops that part entirely. Its
     * capitalised name differs from the snake-case names around it and has to stay exactly as
     * written, because part names are sent literally.
     */
    @Multipart
    @POST("mobileservice?method=saveLoadUnloadItems")
    Object saveLoadUnloadItems(@Part("user_id") int userId,
                               @Part("project_id") int projectId,
                               @Part("item_id") RequestBody itemID,
                               @Part("item_name") RequestBody itemName,
                               @Part("product_name") RequestBody productName,
                               @Part("quantity") RequestBody quantity,
                               @Part("weight") double weight,
                               @Part("qr_code_list") RequestBody qrCodeList,
                               @Part("qr_code_value") RequestBody qrCodeValue,
                               @Part("is_manual") boolean isManual,
                               @Part("check_point_id") RequestBody checkpointId,
                               @Part("actual_job_id") RequestBody jobID,
                               @Part("Is_from_loading") Boolean isFromLoading,
                               @Part("path") RequestBody path,
                               @Part("image_name") RequestBody imageName,
                               @Part("type") RequestBody type,
                               @Part MultipartBody.Part filePart,
                               Continuation<? super ApiResponse<JsonObject>> continuation);

    /**
     * Ties one image to an invoice, trip and checkpoint by int ids, which are always sent. remark
     * and type are optional only in that a null RequestBody is skipped.
     */
    @Multipart
    @POST("mobileservice?method=uploadDeliveryImage")
    Object uploadDeliveryImage(@Part("invoice_no_id") int invoiceNoId,
                               @Part("trip_id") int tripId,
                               @Part("checkpoint_id") int checkpointId,
                               @Part("path") RequestBody path,
                               @Part("image_name") RequestBody imageName,
                               @Part("remark") RequestBody remark,
                               @Part("type") RequestBody type,
                               @Part MultipartBody.Part filePart, Continuation<? super ApiResponse<JsonObject>> continuation);

    /**
     * Shares the DeliveryInfo result type with getJobDeliveryInfo, so both actions must return the
     * same JSON shape.
     */
    @POST("mobileservice?method=getDeliveryInfo")
    Object getDeliveryInfo(@Body JsonObject requestBody, Continuation<? super ApiResponse<DeliveryInfo>> continuation);

    @POST("mobileservice?method=getTireTreadDepthLog")
    Object getTireTreadDepthLog(@Body JsonObject requestBody, Continuation<? super ApiResponse<ArrayList<TireDepthLogOverViewItem>>> continuation);

    @POST("mobileservice?method=saveEditTireTreadDepthLog")
    Object saveEditTireTreadDepthLog(@Body JsonObject requestBody, Continuation<? super ApiResponse<JsonObject>> continuation);

    @POST("mobileservice?method=getTireSerialNumber")
    Object getTireSerialNumber(@Body JsonObject requestBody, Continuation<? super ApiResponse<ArrayList<TireSerialNumberItem>>> continuation);

    /**
     * Decodes AccidentTypeItem entries for a dropdown. getBreakdownData returns the related
     * AccidentBreakdownItem records.
     */
    @POST("mobileservice?method=getEventTypeDropDown")
    Object getEventTypeDropDown(@Body JsonObject requestBody, Continuation<? super ApiResponse<ArrayList<AccidentTypeItem>>> continuation);

    @POST("mobileservice?method=getBreakdownData")
    Object getBreakdownData(@Body JsonObject requestBody, Continuation<? super ApiResponse<ArrayList<AccidentBreakdownItem>>> continuation);

    @POST("mobileservice?method=getUnloadItemList")
    Object getUnloadItemList(@Body JsonObject requestBody, Continuation<? super ApiResponse<ArrayList<UnloadItems>>> continuation);

    /**
     * An absolute URL in the annotation overrides the Retrofit base URL, so this call goes to the
     * public geocoding service. The response is decoded bare into SearchedPlaceBean, without
     * ApiResponse, and a null query value leaves that parameter out.
     */
    @GET("https://geocode.arcgis.com/arcgis/rest/services/World/GeocodeServer/suggest")
    Object searchPlaceSuggestions(@Query("text") String text, @Query("f") String format, Continuation<? super SearchedPlaceBean> continuation);

    /**
     * Uses the same absolute host as searchPlaceSuggestions and also skips the ApiResponse
     * wrapper. All four query strings are appended to the fixed path, and null ones are omitted.
     */
    @GET("https://geocode.arcgis.com/arcgis/rest/services/World/GeocodeServer/find")
    Object searchPlaceCoordinates(@Query("magicKey") String magicKey, @Query("text") String text, @Query("outFields") String outFields, @Query("f") String format, Continuation<? super SearchedPlaceCoordinatesBean> continuation);

    /**
     * The ApiResponse payload is a plain String rather than an object.
     */
    @POST("mobileservice?method=getMobileNotificationPrivacyPolicyURL")
    Object getMobileNotificationPrivacyPolicyUrl(@Body JsonObject requestBody, Continuation<? super ApiResponse<String>> continuation);

    /**
     * Returns a single MessageCountItem. allMessageRead and sendMessage below use the same
     * mobileservice action style.
     */
    @POST("mobileservice?method=getUnreadMessageCount")
    Object getUnreadMessageCount(@Body JsonObject requestBody, Continuation<? super ApiResponse<MessageCountItem>> continuation);

    /**
     * The relative path json is resolved against the base URL this interface was built with,
     * unlike the absolute geocoding URLs. The reply decodes straight into WayPointItem. Every
     * argument is a String query value, including the key parameter.
     */
    @GET("json")
    Object getDirections(@Query("origin") String origin, @Query("destination") String destination,
                         @Query("sensor") String sensor, @Query("mode") String mode,
                         @Query("alternatives") String alternatives, @Query("key") String key,
                         Continuation<? super WayPointItem> continuation);

    /**
     * Also relative, so it uses the same base URL as the other relative calls. The four doubles
     * map to flat, flon, tlat and tlon in start-then-end order and are written as decimal text.
     * The result is a raw JsonObject with no ApiResponse wrapper.
     */
    @GET("gosmore.php")
    Object getRoute(@Query("format") String format,
                    @Query("flat") double startLat,
                    @Query("flon") double startLng,
                    @Query("tlat") double endLat,
                    @Query("tlon") double endLng,
                    @Query("v") String vehicle,
                    @Query("layer") String layer,
                    Continuation<? super JsonObject> continuation);



    /**
     * Same getUserCompany action and body form as getUserCompany, but the list decodes as
     * FilterItems; pick the method by the model the caller needs.
     */
    @POST("mobileservice?method=getUserCompany")
    Object getUserCompanyFilters(@Body JsonObject requestBody, Continuation<? super ApiResponse<ArrayList<FilterItems>>> continuation);

    @POST("mobileservice?method=getExpenseJob")
    Object getExpenseJob(@Body JsonObject requestBody, Continuation<? super ApiResponse<ArrayList<InspectionFormData.DefaultItem>>> continuation);

    @POST("mobileservice?method=getFuelAndTollExtraData")
    Object getFuelAndTollExtraData(@Body JsonObject requestBody, Continuation<? super ApiResponse<FuelAndTollExtraItem>> continuation);

    /**
     * Twenty-seven named parts plus a file, returning the saved ExpenseOverViewItem. Each numeric
     * argument (ids, amount, odometer, filled_liter, engine_hour and the two long dates) is a
     * primitive and always included. Only the RequestBody parts, such as company_id, branch_id,
     * vehicle_id, description, location and the image fields, can be left out by passing null.
     */
    @Multipart
    @POST("mobileservice?method=expense")
    Object addExpense(@Part("user_id") int userId,
                      @Part("project_id") int projectId,
                      @Part("mode") int mode,
                      @Part("company_id") RequestBody companyId,
                      @Part("branch_id") RequestBody branchId,
                      @Part("vehicle_id") RequestBody vehicleId,
                      @Part("category_id") int categoryId,
                      @Part("type_id") int typeId,
                      @Part("sub_type_id") int subTypeId,
                      @Part("sub_type_name") RequestBody subTypeName,
                      @Part("amount") double amount,
                      @Part("description") RequestBody description,
                      @Part("from_date") long fromDate,
                      @Part("to_date") long toDate,
                      @Part("engine_hour") int engineHours,
                      @Part("odometer") double odometer,
                      @Part("filled_liter") double filledLiter,
                      @Part("expense_id") int expenseId,
                      @Part("reference_no") RequestBody referenceNumber,
                      @Part("fuel_source_id") int fuelSourceId,
                      @Part("fuel_source_name") RequestBody fuelSourceName,
                      @Part("fuel_type_id") int fuelTypeId ,
                      @Part("job_id") int jobId,
                      @Part("job_allocation") int jobAllocation,
                      @Part("location") RequestBody location,
                      @Part("image_name") RequestBody imageName,
                      @Part("path") RequestBody path,
                      @Part MultipartBody.Part filePart, Continuation<? super ApiResponse<ExpenseOverViewItem>> continuation);

    @POST("mobileservice?method=getLeaveTypes")
    Object getLeaveTypes(@Body JsonObject requestBody, Continuation<? super ApiResponse<ArrayList<InspectionFormData.DefaultItem>>> continuation);

    @POST("mobileservice?method=getInspectionPdfData")
    Object getInspectionPdfData(@Body JsonObject requestBody, Continuation<? super ApiResponse<InspectionPdfItem>> continuation);

    @POST("mobileservice?method=getJobDetailData")
    Object getJobDetailData(@Body JsonObject requestBody, Continuation<? super ApiResponse<JobDetailItem>> continuation);

    @POST("mobileservice?method=getEmployeeDocumentDetail")
    Object getEmployeeDocumentDetail(@Body JsonObject requestBody, Continuation<? super ApiResponse<DocumentAttachmentListItem>> continuation);

    @POST("mobileservice?method=sendMessage")
    Object sendMessage(@Body JsonObject requestBody, Continuation<? super ApiResponse<JsonObject>> continuation);

    /**
     * The Java method name differs from the action string in the annotation, so search by the
     * annotation text when tracing the server call. The reply is a list of DynamicTableFormItem.
     */
    @POST("mobileservice?method=getTrakzeeFeedbackForm")
    Object getFeedbackForm(@Body JsonObject requestBody, Continuation<? super ApiResponse<ArrayList<DynamicTableFormItem>>> continuation);

    /**
     * The action string is spelled getVehiclList and is sent exactly as written; changing its
     * spelling changes the URL requested.
     */
    @POST("mobileservice?method=getVehiclList")
    Object getVehicleList(@Body JsonObject requestBody, Continuation<? super ApiResponse<ArrayList<VehicleList>>> continuation);

    @POST("mobileservice?method=getVehicleByMaintenance")
    Object getVehicleByMaintenance(@Body JsonObject requestBody, Continuation<? super ApiResponse<ArrayList<VehicleItems>>> continuation);

    @POST("mobileservice?method=getPOIInRange")
    Object getPoiInRange(@Body JsonObject requestBody, Continuation<? super ApiResponse<ArrayList<FindNearByAddress>>> continuation);

    /**
     * Returns the same DocumentAttachmentListItem type as getEmployeeDocumentDetail, but for a
     * vehicle rather than an employee.
     */
    @POST("mobileservice?method=getVehicleDocument")
    Object getVehicleDocument(@Body JsonObject requestBody, Continuation<? super ApiResponse<DocumentAttachmentListItem>> continuation);

    @POST("mobileservice?method=changeUserPassword")
    Object changeUserPassword(@Body JsonObject requestBody, Continuation<? super ApiResponse<JsonObject>> continuation);

    /**
     * Same action, body and result type as getUserVehicle, so the two are interchangeable for
     * callers.
     */
    @POST("mobileservice?method=getUserVehicle")
    Object getUserVehicles(@Body JsonObject requestBody, Continuation<? super ApiResponse<ArrayList<VehicleItem>>> continuation);

    /**
     * Twelve named parts plus a file. user_id, project_id, actual_point_id, checkpoint_id, job_id
     * and form_id are primitives and always sent. elements, remark, type, path and image_name are
     * RequestBody values that are dropped when null.
     */
    @Multipart
    @POST("mobileservice?method=uploadJobDeliveryImage")
    Object uploadJobDeliveryImage(@Part("user_id") int userId,
                                  @Part("project_id") int projectId,
                                  @Part("actual_point_id") int actualPointId,
                                  @Part("checkpoint_id") int checkpointId,
                                  @Part("path") RequestBody path,
                                  @Part("image_name") RequestBody imageName,
                                  @Part("remark") RequestBody remark,
                                  @Part("type") RequestBody type,
                                  @Part("job_id") int jobId,
                                  @Part("elements") RequestBody elements,
                                  @Part("form_id") int formId,
                                  @Part MultipartBody.Part filePart, Continuation<? super ApiResponse<JsonObject>> continuation);

    @POST("mobileservice?method=allMessageRead")
    Object allMessageRead(@Body JsonObject requestBody, Continuation<? super ApiResponse<JsonObject>> continuation);

    /**
     * Posts image paths in the caller's body and decodes a list of ImagePathItem.
     */
    @POST("mobileservice?method=getS3ImageArrFromImagePath")
    Object getS3ImagesFromImagePath(@Body JsonObject requestBody, Continuation<? super ApiResponse<ArrayList<ImagePathItem>>> continuation);

    /**
     * Decoded into DeliveryInfo like getDeliveryInfo, but it targets the job-based delivery
     * action.
     */
    @POST("mobileservice?method=getJobDeliveryInfo")
    Object getJobDeliveryInfo(@Body JsonObject requestBody, Continuation<? super ApiResponse<DeliveryInfo>> continuation);

    @POST("mobileservice?method=getChatData")
    Object getChatData(@Body JsonObject requestBody, Continuation<? super ApiResponse<ConversationItem>> continuation);

    /**
     * An absolute URL on a separate host replaces the base URL for this call. The only part is the
     * unnamed file, and the reply is still expected in the ApiResponse wrapper.
     */
    @Multipart
    @POST("https://image-service.example/process_image")
    Object processTireImage(@Part MultipartBody.Part filePart, Continuation<? super ApiResponse<JsonObject>> continuation);

    /**
     * Returns a list of JobData. Details for one job come from getJobDetailData as a
     * JobDetailItem.
     */
    @POST("mobileservice?method=getDriverJobList")
    Object getDriverJobList(@Body JsonObject requestBody, Continuation<? super ApiResponse<ArrayList<JobData>>> continuation);
}
