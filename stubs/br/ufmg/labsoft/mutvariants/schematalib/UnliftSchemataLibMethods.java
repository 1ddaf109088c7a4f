package br.ufmg.labsoft.mutvariants.schematalib;

/**
 * Sustituto (stubs/) de la variante "unlift" de los esquemas de mutvariants: los mismos metodos
 * que SchemataLibMethods.
 */
public class UnliftSchemataLibMethods extends SchemataLibMethods {
}
