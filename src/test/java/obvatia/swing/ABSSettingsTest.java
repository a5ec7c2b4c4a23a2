package obvatia.swing;

import static org.junit.Assert.assertSame;

import org.junit.After;
import org.junit.Test;

import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.customer.Language;
import obvatia.bl.plant.BusinessUnit;

/**
 * Every screen reads the workstation, language and business unit from ABSSettings: they must be
 * the ones the program set at start and login.
 */
public class ABSSettingsTest {

	/**
	 * ABSSettings keeps static state, so it is cleared after each test to keep this workstation
	 * from other tests.
	 */
	@After
	public void reset() {
		ABSSettings.setWorkstationSettings(null);
		ABSSettings.setCurrentLanguage(null);
		ABSSettings.setCurrentBusinessUnit(null);
	}

	@Test
	public void keepsTheWorkstationAndLanguageItWasGiven() {
		Workstation ws = new Workstation(7);
		BusinessUnit wsUnit = new BusinessUnit(3, "BU3");
		ws.setBusinessUnit(wsUnit);
		Language language = new Language(2, "NL");

		ABSSettings.setWorkstationSettings(ws);
		ABSSettings.setCurrentLanguage(language);
		assertSame(ws, ABSSettings.getWorkstationSettings());
		assertSame(language, ABSSettings.getCurrentLanguage());
		// before login the business unit is the workstation's
		assertSame(wsUnit, ABSSettings.getCurrentBusinessUnit());

		// A business unit set at login takes over, while the workstation stays the one given.
		BusinessUnit loginUnit = new BusinessUnit(4, "BU4");
		ABSSettings.setCurrentBusinessUnit(loginUnit);
		assertSame(loginUnit, ABSSettings.getCurrentBusinessUnit());
		assertSame(ws, ABSSettings.getWorkstationSettings());
	}
}
