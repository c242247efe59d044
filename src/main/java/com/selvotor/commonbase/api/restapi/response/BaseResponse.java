package com.selvotor.commonbase.api.restapi.response;

import java.io.Serializable;

/**
 * The common base of the common-service replies; each reply declares its own data field.
 */
public class BaseResponse implements Serializable {
}
