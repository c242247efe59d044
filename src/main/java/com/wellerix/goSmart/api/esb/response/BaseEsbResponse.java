/*
 * Gson-mapped response envelope with a date, an integer return code, a message and a typed data
 * payload. getStatusCode and getMessage expose the return code and message fields under other
 * names.
 */
package com.wellerix.goSmart.api.esb.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BaseEsbResponse<T> implements Serializable {

  @SerializedName("ReturnDate")
  protected String returnDate;

  @SerializedName("ReturnCode")
  protected int returnCode;

  @SerializedName("ReturnMessage")
  protected String returnMessage;

  @SerializedName("Data")
  protected T data;


  public T getData() {
    return data;
  }


  public String getReturnDate() {
    return returnDate;
  }

  public int getStatusCode() {
    return returnCode;
  }

  public void setStatusCode(int statusCode) {
    this.returnCode = statusCode;
  }

  public String getMessage() {
    return returnMessage;
  }

  public void setMessage(String message) {
    this.returnMessage = message;
  }

  /**
   * Only a return code of 0 counts as success. An int field that the JSON leaves out also stays 0.
   */
  public boolean isSuccess() {
    return returnCode == 0;
  }
}
