/*
 * Carries a response code and response message next to the exception text, for callers that catch
 * it.
 */
package com.tz.gg.appproxy.config

class ApiResponseException(message: String?, val respCode: Int, val respMsg: String) : IllegalStateException(message)
