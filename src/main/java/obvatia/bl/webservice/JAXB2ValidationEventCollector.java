/*
 * Collects JAXB validation events through the parent collector yet always tells the caller to keep
 * going.
 */
package obvatia.bl.webservice;

import javax.xml.bind.ValidationEvent;
import javax.xml.bind.util.ValidationEventCollector;

public class JAXB2ValidationEventCollector extends ValidationEventCollector
	{
	@Override
	public boolean handleEvent(final ValidationEvent event)
		{
		super.handleEvent(event);
		return true;
		}
	}
