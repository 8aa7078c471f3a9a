/*
 * Keeps a folder name and an image path together as a mutable pair. Both fields are public, so
 * callers can reach them directly as well as through the getters and setters.
 */
package com.cyrabex.auction.data;

public class AlbumData 
{
	public String folderName;
	public String imagePath;


	public AlbumData(String folderName, String imagePath)
	{
		this.folderName = folderName;
		this.imagePath	= imagePath;
	}

	public String getFolderName() 
	{
		return this.folderName;
	}

	public String getImagePath() 
	{
		return this.imagePath;
	}

	public void setFolderName(String folderName)
	{
		this.folderName = folderName;
	}

	public void setImagePath(String imagePath) 
	{
		this.imagePath = imagePath;
	}
}
