/*
 * Gives Gson the generic ArrayList type for reading stored document types.
 */
package com.welratec.dvir.ui.setting.profile

import com.google.gson.reflect.TypeToken
import com.welratec.dvir.model.InspectionFormData

class DocumentTypeListToken : TypeToken<ArrayList<InspectionFormData.DefaultItem>>()
