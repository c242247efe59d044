/*
 * An ApiServiceBase typed on Object that adds no members.
 */
package com.wellerix.goSmart.api.oauth;

import com.jalvinor.api.service.ApiServiceBase;

public final class OauthService extends ApiServiceBase<Object> {
}
