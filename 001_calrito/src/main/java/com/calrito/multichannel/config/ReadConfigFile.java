/*
 * Loads config.yaml into a map with SnakeYAML. getConfiguration reads it from
 * BasePath.getConfigPath(). getConfig works out a config folder from where this class was loaded.
 * If the file cannot be opened or parsed, both methods log the cause and return an empty HashMap.
 */
package com.calrito.multichannel.config;

import com.calrito.util.BasePath;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.yaml.snakeyaml.Yaml;

public class ReadConfigFile {
    final static Logger LOGGER = LoggerFactory.getLogger(ReadConfigFile.class);
    private Yaml yaml;

    public ReadConfigFile(Yaml yaml) {
        this.yaml = yaml;
        if (this.yaml == null) {
            this.yaml = new Yaml();
        }
    }

    public ReadConfigFile() {
        this.yaml = new Yaml();
    }

    public Map<String, String> getConfiguration() {
        try {
            System.out.println(BasePath.getConfigPath() + "*****************");
            // The config path is used as a plain prefix, so it must end with a separator:
            // "/opt/app/config/" gives "/opt/app/config/config.yaml".
            try (FileInputStream in = new FileInputStream(new File(String.format("%sconfig.yaml", BasePath.getConfigPath())))) {
                return yaml.load(in);
            }
        } catch (FileNotFoundException e) {
            LOGGER.info("config.yaml not found : {}", e);
        } catch (Exception e) {
            LOGGER.info(e.getMessage());
        }
        return new HashMap<String, String>();
    }

    public Map<String, String> getConfig() {
        String path = ReadConfigFile.class.getResource("").toString();
        try {
            // Cutting at the first slash drops the URL scheme ("file:" or "jar:file:"). If the
            // path holds neither ".jar" nor "UidpShare", substring(0, -1) throws, and the
            // catch-all returns the empty map.
            path = path.substring(path.indexOf("/") + 1);
            //默认打包后cm,获取cm上一层路径
            if (path.indexOf(".jar") != -1) {
            	// Example: "opt/cm/lib/app.jar!/com/..." becomes "opt/cm/lib/app". Removing the
            	// last segment twice then gives "opt/cm", the folder above the jar's directory.
            	path = path.substring(0, path.indexOf(".jar"));
                path = path.substring(0, path.lastIndexOf("/"));
                path = path.substring(0, path.lastIndexOf("/"));
            }else
            	//如果没有.jar包,为本地开发环境，config所在文件夹为UidpShare
            	path = path.substring(0, path.indexOf("UidpShare"));

            // On Windows the path already starts with a drive letter, so only "\config\" is
            // appended. Elsewhere the leading slash dropped earlier is put back, so "opt/cm"
            // becomes "/opt/cm/config/".
            String os = System.getProperty("os.name");
            if (os.indexOf("Windows") >= 0) {
                path = path + "\\config\\";
            } else {
                path = "/" + path + "/config/";
            }
            try (FileInputStream in = new FileInputStream(new File(String.format("%sconfig.yaml", path)))) {
                return yaml.load(in);
            }
        } catch (FileNotFoundException e) {
        	LOGGER.error("在路径"+path+"下找不到存放config.yaml配置文件的config目录。");
            LOGGER.error("config.yaml not found : {}", e);
        } catch (Exception e) {
            LOGGER.error(e.getMessage());
        }

        return new HashMap<String, String>();
    }
}
