/*
 * Entry point that starts this Spring Boot application with Feign clients enabled.
 */
package com.melnelor.micro.client.store;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.openfeign.EnableFeignClients;

@SpringBootApplication
@EnableFeignClients
public class MicroClientStoreApplication {

	public static void main(String[] args) {
		SpringApplication.run(MicroClientStoreApplication.class, args);
	}
}
