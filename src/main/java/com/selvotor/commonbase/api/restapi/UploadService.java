/*
 * Service class that fixes ApiServiceBase's type parameter to Object and declares no members of
 * its own.
 */
package com.selvotor.commonbase.api.restapi;

import com.jalvinor.api.service.ApiServiceBase;

public class UploadService extends ApiServiceBase<Object> {
}
