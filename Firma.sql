-- Die Tabelle Personal der Datenbanken Firma (H2) und Firma.db (SQLite).
-- Das Skript gilt für beide. In H2 vergibt AUTO_INCREMENT neue Nummern ab 6.
DROP TABLE IF EXISTS Personal;

CREATE TABLE Personal (
    PersNr INTEGER AUTO_INCREMENT(6) PRIMARY KEY,
    Vorname VARCHAR(25) NOT NULL,
    Name VARCHAR(30) NOT NULL,
    Gehalt DECIMAL(10, 2),
    Abteilung VARCHAR(10),
    Strasse VARCHAR(40),
    Hausnummer INTEGER,
    PLZ VARCHAR(5),
    Ort VARCHAR(40),
    Telefon VARCHAR(20)
);

INSERT INTO Personal (PersNr, Vorname, Name, Gehalt, Abteilung, Strasse, Hausnummer, PLZ, Ort, Telefon) VALUES
    (1, 'Anna', 'Berger', 3200.00, 'A', 'Lindenallee', 4, '53111', 'Bonn', '0228-11111'),
    (2, 'Jürgen', 'Schäfer', 2850.50, 'B', 'Hauptstraße', 17, '50667', 'Köln', '0221-22222'),
    (3, 'Maria', 'Klein', 3600.00, 'A', 'Am Markt', 2, '53111', 'Bonn', NULL),
    (4, 'Peter', 'Groß', 2400.00, 'C', 'Bergweg', 9, '53721', 'Siegburg', '02241-33333'),
    (5, 'Sabine', 'Wolf', 4100.00, 'B', 'Rheinufer', 23, '53113', 'Bonn', '0228-44444');
