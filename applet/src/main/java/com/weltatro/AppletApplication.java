/*
 * Starts the parent-side web application with Spring Boot, and has MyBatis build mappers for the
 * interfaces under com.weltatro.system.mapper.
 */
package com.weltatro;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * 家长端接口启动程序
 */
@SpringBootApplication
@MapperScan("com.weltatro.system.mapper")
public class AppletApplication
{
    public static void main(String[] args)
    {
        SpringApplication.run(AppletApplication.class, args);
    }
}
