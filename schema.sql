CREATE DATABASE IF NOT EXISTS dalvorio;
USE dalvorio;

CREATE TABLE IF NOT EXISTS tickets (
    id INT AUTO_INCREMENT PRIMARY KEY,
    email VARCHAR(255),
    content TEXT,
    status VARCHAR(255),
    category VARCHAR(255),
    equip_id INT
);
