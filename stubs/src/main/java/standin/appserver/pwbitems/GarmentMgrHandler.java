/*
 * Stand-in for the application server's garment manager (part of the stand-in server): the photos of an item that
 * the soil receiving inscan takes with the webcam. A photo is an Image of the item's image type (4 residential
 * items, 3 garments) whose code is the item's ID.
 */
package standin.appserver.pwbitems;

import obvatia.bl.garment.Image;
import obvatia.bl.pwb.UniqueResidentialItem;
import obvatia.bl.scan.UniqueItem;
import obvatia.exceptions.ServerArchipelException;

import java.util.ArrayList;

import standin.appserver.Handler;

public class GarmentMgrHandler extends Handler {

	/** The item's photos, oldest first. */
	public ArrayList<Image> getAllImagesForUniqueItem(long id, int type) {
		return store().all(Image.class, i -> i.getImageType() == type && String.valueOf(id).equals(i.getCode()));
	}

	/** Stores the photo of the item and answers its ID. */
	public synchronized long createUniqueItemImage(long id, int type, Image image) throws ServerArchipelException {
		if (type == Image.IMAGETYPE_PWB) {
			UniqueResidentialItem item = load(id, UniqueResidentialItem.class);
			item.setNumberOfImages(getAllImagesForUniqueItem(id, type).size() + 1);
		} else
			load(id, UniqueItem.class);
		image.setImageType(type);
		image.setCode(String.valueOf(id));
		return genericCreate(image);
	}
}
