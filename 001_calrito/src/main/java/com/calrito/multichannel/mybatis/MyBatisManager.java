/*
 * Holds one lazily built MyBatis SqlSessionFactory, created from the classpath resource
 * configuration.xml with driver, URL and credentials taken from the db_ config keys. getInstance
 * returns a shared manager. getSession, getConnection and queryList all go through
 * getSessionFactory, so whichever is called first triggers the build. setSqlSessionFactory can
 * replace the factory, after which the config is no longer used to build one.
 */
package com.calrito.multichannel.mybatis;

import com.calrito.multichannel.config.ReadConfigFile;

import java.io.IOException;
import java.io.Reader;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.ibatis.io.Resources;
import org.apache.ibatis.session.SqlSession;
import org.apache.ibatis.session.SqlSessionFactory;
import org.apache.ibatis.session.SqlSessionFactoryBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.yaml.snakeyaml.Yaml;

/**
 * 类说明：MyBatis被调用者
 *
 */
public class MyBatisManager {
    
    /**
     * 日志
     */
    static final Logger LOGGER = LoggerFactory.getLogger(MyBatisManager.class);

    /* MyBatis 的SqlSessionFactor,创建 SqlSession 做基础 */
    private SqlSessionFactory factory;
    
    /* 单例 */
    private static MyBatisManager manager;

    /**
     * Read once when the singleton is constructed, so config changes made after that do not reach
     * the factory.
     */
    Map<String,String> dbParams = new ReadConfigFile().getConfig();//读配置
    
    private Yaml yaml = new Yaml();

    /* 构造方法私有化,不可被不相关的类调用 */
    private MyBatisManager() {

    }

    /**
     * 获得 MyBatisManager 单例
     * @return MyBatisManager
     */
    public static synchronized MyBatisManager getInstance() {
        // The method is synchronized, so concurrent first callers share one instance.
        if (manager == null) {
            manager = new MyBatisManager();
            return manager;
        }
        return manager;
    }

    /**
     * 获得 SqlSessionFactory
     * @return SqlSessionFactory
     */
    public SqlSessionFactory getSessionFactory() {
        // If configuration.xml cannot be read, the error is logged, factory stays null and the
        // next call retries the build.
        if (factory == null) {
            // 这里使用 Mybatis 中的 Resources 读取 Mybatis 的配置文件
            String resource = null;
            try {
                resource = "configuration.xml";
                // 这里从Resources 中读取 configuration.xml 文件，结合数据库连接参数创建 SqlSessionFactory
                Properties props = new Properties();
                // These properties are passed to SqlSessionFactoryBuilder for substitution into
                // the configuration. A missing db_driverName, db_url or db_username makes
                // setProperty throw NullPointerException, which the IOException catch does not
                // handle.
                props.setProperty("driver", dbParams.get("db_driverName"));
                props.setProperty("url", dbParams.get("db_url"));
                props.setProperty("username", dbParams.get("db_username"));
                props.setProperty("password", String.valueOf(dbParams.get("db_password")));

                Reader reader = Resources.getResourceAsReader(resource);
                factory = new SqlSessionFactoryBuilder().build(reader, props);
            } catch (IOException e) {
                LOGGER.error(e.getMessage());
            }
            return factory;
        }
        return factory;
    }

    /**
     * 设置 SqlSessionFactory.
     * 
     * @param factory
     *            新的 SqlSessionFactory
     */
    public void setSqlSessionFactory(SqlSessionFactory factory) {
        // Replaces the lazily built factory; sessions and connections obtained afterwards come
        // from the given one.
        this.factory = factory;
    }

    /**
     * 通过SessionFactory 取得一个新的 Session
     * @return SqlSession.
     */
    public SqlSession getSession() {
        // Each call opens a new session that the caller must close; the no-argument openSession
        // does not auto-commit.
        return getSessionFactory().openSession();
    }

    /**
     * Connection.
     * @return Connection.
     */
    public Connection getConnection() {
        Connection conn = null;
        try {
            // Takes a raw connection from the environment's DataSource without going through a
            // SqlSession; the caller must close it, and on SQLException null is returned.
            conn = getSessionFactory().getConfiguration().getEnvironment().getDataSource().getConnection();
        } catch (SQLException e) {
            LOGGER.error(e.getMessage());
        }
        return conn;
    }

    /**
     * 直接运行 SQL .
     * @param sql String
     * @return List
     */
    public List queryList(String sql) {
        SqlSession session = null;
        List list = null;
        try {
            session = getSession();
            // selectList treats the string as a mapped statement id, not as SQL text.
            list = session.selectList(sql);
        } catch (Exception e) {
            LOGGER.error(e.getMessage());
        } finally {
            // The session is closed whether or not the query failed; on failure the method returns
            // null rather than an empty list.
            if (session != null){
                session.close();
            }
        }
        return list;
    }
}
