/*
 * A Serializable record of one file, where i_iFileSize defaults to 0 and all seven String fields,
 * from i_sFileNm to i_sFileFullPath, default to empty.
 */
package com.cyrabex.auction.network.response

import java.io.Serializable

data class UploadList (
     var i_iFileSize              : Int    = 0,
     var i_sFileNm                : String = "",
     var i_sFilePath              : String = "",
     var i_sFileExt               : String = "",
     var i_sFileTempNm            : String = "",
     var i_sImageStream           : String = "",
     var i_sFileUrl               : String = "",
     var i_sFileFullPath          : String = "",
    ) : Serializable
