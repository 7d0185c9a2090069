/*
 * Uploads and downloads chat images. The upload is a suspend multipart call that returns the
 * server's ImageMetaData. The two downloads return unexecuted Call<ResponseBody> objects, so the
 * caller chooses execute or enqueue and must close the streamed body after reading it.
 */
package org.evvoto.chat.app.api.apis

import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.evvoto.chat.app.api.models.ImageMetaData
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * The upload part name embeds quotes, so the Content-Disposition header reads name="imageFile";
 * filename="imageFile" and the part is sent with a filename as a file upload. In downloadImage, a
 * null height, imageSize or width is dropped from the query; for example, id=a with width=200 and
 * the rest null gives ?id=a&width=200.
 */
@JvmSuppressWildcards
interface ImageRestControllerApi {
  /**
   * POST /chat/api/v1/image/uploadOneStep : uploadImageOneStep
   *
   * @param file
   * @param imageType
   */
  @Headers("X-Operation-ID: uploadImageOneStepUsingPOST_1")
  @Multipart
  @POST("chat/api/v1/image/uploadOneStep")
  public suspend fun uploadImageOneStep(@Part("imageFile\"; filename=\"imageFile") file: RequestBody, @Query("imageType") imageType: kotlin.String): ImageMetaData

  /**
   * GET /chat/api/v1/image/download/scale_to_width : downloadImageScaledToWidth
   *
   * @param id
   * @param width
   */
  @GET("chat/api/v1/image/download/scale_to_width")
  @Headers("X-Operation-ID: downloadImageScaledToWidthUsingGET_1")
  public fun downloadImageScaledToWidth(@Query("id") id: kotlin.String, @Query("width") width: kotlin.Int): Call<ResponseBody>

  /**
   * GET /chat/api/v1/image/download : downloadImage
   *
   * @param id
   * @param height (optional)
   * @param imageSize (optional)
   * @param width (optional)
   */
  @GET("chat/api/v1/image/download")
  @Headers("X-Operation-ID: downloadImageUsingGET_1")
  public fun downloadImage(
    @Query("id") id: kotlin.String, 
    @Query("height") height: kotlin.Int?, 
    @Query("imageSize") imageSize: kotlin.String?, 
    @Query("width") width: kotlin.Int?
  ): Call<ResponseBody>

}
