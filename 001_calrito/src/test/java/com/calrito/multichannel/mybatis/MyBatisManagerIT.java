/*
 * Checks the MyBatisManager singleton: raw connections, sessions, and queryList on a statement
 * registered at run time.
 */
package com.calrito.multichannel.mybatis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.util.Arrays;

import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.session.SqlSession;
import org.junit.Test;

/** Against MariaDB, with configuration.xml on the class path and config.yaml beside the jar. */
public class MyBatisManagerIT {

	public interface Probe {
		@Select("select 1 + 1")
		Integer two();
	}

	@Test
	public void sessionsConnectionsAndMappedQueries() throws Exception {
		MyBatisManager manager = MyBatisManager.getInstance();
		assertSame(manager, MyBatisManager.getInstance());

		Connection conn = manager.getConnection();
		assertNotNull(conn);
		conn.close();

		SqlSession session = manager.getSession();
		try {
			// isValid takes a timeout in seconds, so the session's connection must answer within 2
			// s.
			assertTrue(session.getConnection().isValid(2));
		} finally {
			session.close();
		}

		// Registering the annotated interface makes its statement available under the id
		// "<interface name>.two".
		manager.getSessionFactory().getConfiguration().addMapper(Probe.class);
		assertEquals(Arrays.asList(2), manager.queryList(Probe.class.getName() + ".two"));
		// An id that maps to no statement gives null rather than an empty list.
		assertNull(manager.queryList(Probe.class.getName() + ".unknown"));
	}
}
