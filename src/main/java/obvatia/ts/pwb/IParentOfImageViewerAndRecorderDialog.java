package obvatia.ts.pwb;

/**
 * This interface should be implemented in classes that show numbers of images
 */
public interface IParentOfImageViewerAndRecorderDialog {
	/**
	 * Updates parent with number of images
	 * @param numberOfImages number of images
	 */
	public void updateNumberOfImagesPerItem(int numberOfImages);
}
