/*
 * Holds eleven strings that describe one stored file. The only constructor takes all eleven in
 * field order, so every instance is created with each value supplied, null included. The fields
 * are public, so code can reach them directly or through the accessors. The accessor names drop
 * the i_s and i_i prefixes; getFileSize, for example, returns i_iFileSize.
 */
package com.cyrabex.auction.data;

public class ImageListData{
	/**
	 * Fields with the i_i prefix are Strings like the rest. Sorting by i_iSortSeqNo or i_iRegSeq
	 * as text puts "10" before "9", so these must be parsed before any numeric comparison.
	 */
	public String i_sFileId;	//	파일 아이디
	public String i_sFileNm;		// 파일 명
	public String i_sFilePath;		// 파일 경로
	public String i_sFileUrlPath;	// 파일 URL 경로
	public String i_sFileExt;		//	파일 확장자
	public String i_iFileSize;		//	파일 크기
	public String i_iSortSeqNo;	//	정렬 순서
	public String i_iRegSeq;		//	등록 순서
	public String i_sGlobalImg;	//	썸네일 이미지 유무
	public String i_sHisCd;		//	이력 유형
	public String i_sHisUserCd;	//	사용자 기준 유형

	/**
	 * Each argument is stored into the field of the same name. Because all eleven are Strings,
	 * swapping two neighbours, such as the path and the URL path, still compiles and silently
	 * stores them in the wrong fields. super() only runs Object's constructor.
	 */
	public ImageListData(String i_sFileId, String i_sFileNm,
			String i_sFilePath, String i_sFileUrlPath, String i_sFileExt,
			String i_iFileSize, String i_iSortSeqNo, String i_iRegSeq,
			String i_sGlobalImg, String i_sHisCd, String i_sHisUserCd) {
		super();
		this.i_sFileId = i_sFileId;
		this.i_sFileNm = i_sFileNm;
		this.i_sFilePath = i_sFilePath;
		this.i_sFileUrlPath = i_sFileUrlPath;
		this.i_sFileExt = i_sFileExt;
		this.i_iFileSize = i_iFileSize;
		this.i_iSortSeqNo = i_iSortSeqNo;
		this.i_iRegSeq = i_iRegSeq;
		this.i_sGlobalImg = i_sGlobalImg;
		this.i_sHisCd = i_sHisCd;
		this.i_sHisUserCd = i_sHisUserCd;
	}

	/**
	 * Getters return the field as stored, with no trimming or conversion.
	 */
	public String getFileExt() {
		return i_sFileExt;
	}
	public String getFileId() {
		return i_sFileId;
	}
	public String getFileNm() {
		return i_sFileNm;
	}
	public String getFilePath() {
		return i_sFilePath;
	}
	public String getFileSize() {
		return i_iFileSize;
	}
	public String getFileUrlPath() {
		return i_sFileUrlPath;
	}
	public String getGlobalImg() {
		return i_sGlobalImg;
	}
	public String getHisCd() {
		return i_sHisCd;
	}
	public String getHisUserCd() {
		return i_sHisUserCd;
	}
	public String getRegSeq() {
		return i_iRegSeq;
	}
	public String getSortSeqNo() {
		return i_iSortSeqNo;
	}


	/**
	 * Setters replace one field each and accept any value, null included. The other fields are
	 * left unchanged.
	 */
	public void setFileExt(String i_sFileExt) {
		this.i_sFileExt = i_sFileExt;
	}
	public void setFileId(String i_sFileId) {
		this.i_sFileId = i_sFileId;
	}
	public void setFileNm(String i_sFileNm) {
		this.i_sFileNm = i_sFileNm;
	}
	public void setFilePath(String i_sFilePath) {
		this.i_sFilePath = i_sFilePath;
	}
	public void setFileSize(String i_iFileSize) {
		this.i_iFileSize = i_iFileSize;
	}
	public void setFileUrlPath(String i_sFileUrlPath) {
		this.i_sFileUrlPath = i_sFileUrlPath;
	}
	public void setGlobalImg(String i_sGlobalImg) {
		this.i_sGlobalImg = i_sGlobalImg;
	}
	public void setHisCd(String i_sHisCd) {
		this.i_sHisCd = i_sHisCd;
	}
	public void setHisUserCd(String i_sHisUserCd) {
		this.i_sHisUserCd = i_sHisUserCd;
	}

	public void setRegSeq(String i_iRegSeq) {
		this.i_iRegSeq = i_iRegSeq;
	}

	public void setSortSeqNo(String i_iSortSeqNo) {
		this.i_iSortSeqNo = i_iSortSeqNo;
	}
}
