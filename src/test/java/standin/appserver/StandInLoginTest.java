package standin.appserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import obvatia.bl.plant.Plant;
import obvatia.exceptions.InvalidSysUserException;
import obvatia.proxy.ProxyAppServer;
import obvatia.util.ABSFolders;
import obvatia.util.ExceptionHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Job F1 through the client's own door to the server: ProxyAppServer over RMI against the stand-in started in this
 * JVM. A wrong password is refused; the right one opens a session on the seeded workstation, whose UUID the other
 * managers' calls then carry; logout ends it.
 */
public class StandInLoginTest {
	private StandInServer server;

	@Before
	public void startServer() throws Exception {
		// as the programs' start does: the client's error log goes to the log folder
		ExceptionHandler.setLogFileName(ABSFolders.getInstance().getUserLogFolder(), ExceptionHandler.CLIENTERRORLOG);
		server = StandInServer.start(StandInServer.freeLoopbackPort());
		// Cleared before and after, so no proxy from another test is current here.
		ProxyAppServer.setNullProxy();
	}

	@After
	public void stopServer() {
		ProxyAppServer.setNullProxy();
		server.stop();
	}

	@Test
	public void wrongPasswordIsRefusedAndRightOneOpensTheSession() throws Exception {
		ProxyAppServer proxy = new ProxyAppServer("localhost", server.getPort());
		try {
			proxy.login("OPERATOR", "wrong", false, "1", 0, false, false, false, false, true);
			fail("wrong password accepted");
		} catch (InvalidSysUserException expected) {
			// A refused login leaves no session on the server.
			assertTrue(server.getSessions().isEmpty());
		}

		proxy.login("OPERATOR", "OPERATOR", false, "1", 0, false, false, false, false, true);
		assertEquals("OPERATOR", proxy.getSysUserProfile().getName());
		assertEquals(101, proxy.getWorkstationID());
		assertEquals("PLANT1", proxy.getCurrentPlant().getCode());
		assertEquals(1, server.getSessions().size());
		// A call through another manager, carried by the session just opened.
		assertEquals("Stand-in plant", proxy.getPlantMgr().genericLoad(10, Plant.class).getName());

		proxy.logout();
		// Logout removes the session.
		assertTrue(server.getSessions().isEmpty());
	}
}
