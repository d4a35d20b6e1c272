/*
 * Checks that JdbcManager hands out connections to the calrito database through both getConnection
 * and getConnect.
 */
package com.calrito.multichannel.jdbc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.ResultSet;

import org.junit.Test;

/** Against MariaDB, with config.yaml read from beside the packaged jar. */
public class JdbcManagerIT {

	@Test
	public void pooledConnectionRunsQueries() throws Exception {
		Connection conn = JdbcManager.getConnection();
		assertNotNull(conn);
		try {
			ResultSet rs = conn.createStatement().executeQuery("select database()");
			assertTrue(rs.next());
			// select database() names the schema the pooled connection is bound to.
			assertEquals("calrito", rs.getString(1));
		} finally {
			conn.close();
		}
		// getConnect is a second entry point and must also give a non-null connection.
		Connection again = JdbcManager.getConnect();
		assertNotNull(again);
		again.close();
	}
}
