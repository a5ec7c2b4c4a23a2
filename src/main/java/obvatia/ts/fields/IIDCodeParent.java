package obvatia.ts.fields;

import obvatia.bl.pwb.URIScanInfo;

import javax.swing.JTextPane;

/**
 * Screen of an IDCodeTS field: it looks up what a scanned ID stands for and accepts or refuses it
 * (writing the reason into the message area).
 */
public interface IIDCodeParent
{
	public URIScanInfo getURI(String IDCode) throws Exception;

	/**
	 * True accepts the scanned ID. On a refusal, the reason goes into txtMessageArea.
	 */
	public boolean validateURI(URIScanInfo uri, JTextPane txtMessageArea) throws Exception;
}
