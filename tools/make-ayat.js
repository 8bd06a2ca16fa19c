// Writes the ayat text of quran-json's dist/quran.json as the string resources aNNN_MMM that
// Util.getAyatList reads, numbered as the app numbers them:
//   surah 1: ayat 0..6 are its verses 1..7;
//   surah 9: ayat 1..129 are its verses 1..129;
//   others:  ayah 0 is the opening line (surah 1's verse 1), ayah k is verse k.
// Each string that R.java names is pinned to R.java's id, so aapt's table matches it.
// Usage: node tools/make-ayat.js <output res folder>
const fs = require('fs');
const path = require('path');

const outDir = path.join(process.argv[2], 'values');
const quran = require('quran-json/dist/quran.json');
const rJava = fs.readFileSync(path.join(__dirname, '../src/main/java/com/briterix/quranmemorizer/R.java'), 'utf8');
const stringClass = rJava.slice(rJava.indexOf('class string'));
const rIds = {};
for (const m of stringClass.slice(0, stringClass.indexOf('}')).matchAll(/int (\w+)\s*=\s*(\w+);/g)) {
    rIds[m[1]] = '0x' + Number(m[2]).toString(16);
}

const pad = (n) => String(n).padStart(3, '0');
const escape = (text) => text.replace(/[\\'"]/g, '\\$&').replace(/&/g, '&amp;').replace(/</g, '&lt;');
const openingLine = quran[0].verses[0].text;

const strings = [];
const pins = [];
for (const chapter of quran) {
    const texts = chapter.verses.map((verse) => verse.text);
    let ayat;
    if (chapter.id === 1) {
        ayat = texts.map((text, i) => [i, text]);
    } else if (chapter.id === 9) {
        ayat = texts.map((text, i) => [i + 1, text]);
    } else {
        ayat = [[0, openingLine]].concat(texts.map((text, i) => [i + 1, text]));
    }
    for (const [number, text] of ayat) {
        const name = 'a' + pad(chapter.id) + '_' + pad(number);
        strings.push(`    <string name="${name}">${escape(text)}</string>`);
        if (rIds[name]) {
            pins.push(`    <public type="string" name="${name}" id="${rIds[name]}"/>`);
        }
    }
}

fs.mkdirSync(outDir, { recursive: true });
const xml = (lines) => '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + lines.join('\n') + '\n</resources>\n';
fs.writeFileSync(path.join(outDir, 'ayat.xml'), xml(strings));
fs.writeFileSync(path.join(outDir, 'ayat_public.xml'), xml(pins));
console.log(`${strings.length} ayat written to ${outDir}, ${pins.length} pinned to R.java's ids`);
