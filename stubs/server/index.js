// Stand-in for the app's backend: a parse-server (users, classes, files, Cloud Code,
// LiveQuery) on a local PostgreSQL, plus the CDN files (catalogue, version config,
// placeholder images) and plain web pages. Test use only; it listens on 127.0.0.1.
'use strict';

process.env.PARSE_SERVER_LOGS_FOLDER = 'null';

const fs = require('fs');
const path = require('path');
const zlib = require('zlib');
const express = require('express');
const { ParseServer } = require('parse-server');
const FSFilesAdapter = require('@parse/fs-files-adapter');

const HOST = '127.0.0.1';
const PORT = parseInt(process.env.PORT || '1337', 10);
const APP_ID = process.env.PARSE_APP_ID || 'standin-app-id';
const CLIENT_KEY = process.env.PARSE_CLIENT_KEY || 'standin-client-key';
const MASTER_KEY = process.env.PARSE_MASTER_KEY || 'standin-master-key';
const JS_KEY = process.env.PARSE_JS_KEY || 'standin-js-key';
const REST_KEY = process.env.PARSE_REST_KEY || 'standin-rest-key';
const DATABASE_URI = process.env.DATABASE_URI ||
  'postgres://standin:standin@127.0.0.1:55432/standin';
const WORK_DIR = process.env.STANDIN_WORK_DIR || path.join(__dirname, '.work');
const SERVER_URL = `http://${HOST}:${PORT}/parse`;
const DATA_DIR = path.join(__dirname, 'data');
const READY_FILE = path.join(WORK_DIR, 'ready');

// The files adapter keeps uploads under ./files of the working directory.
fs.mkdirSync(WORK_DIR, { recursive: true });
process.chdir(WORK_DIR);
fs.rmSync(READY_FILE, { force: true });

const app = express();

// ---- CDN: catalogue, version config, placeholder images -------------------------------
const cdn = express.Router();
// A config file published under the work folder (a new release's version file) wins over the shipped one.
cdn.use('/config', express.static(path.join(WORK_DIR, 'cdn', 'config'), { fallthrough: true }));
cdn.use('/config', express.static(path.join(DATA_DIR, 'cdn', 'config'), { fallthrough: true }));

// Plain one-colour PNG, made at request time. The colour comes from the path, so each
// image the catalogue names looks different but stays stable.
const CRC_TABLE = (() => {
  const t = new Int32Array(256);
  for (let n = 0; n < 256; n++) {
    let c = n;
    for (let k = 0; k < 8; k++) c = c & 1 ? 0xedb88320 ^ (c >>> 1) : c >>> 1;
    t[n] = c;
  }
  return t;
})();
function crc32(buf) {
  let c = -1;
  for (let i = 0; i < buf.length; i++) c = CRC_TABLE[(c ^ buf[i]) & 0xff] ^ (c >>> 8);
  return (c ^ -1) >>> 0;
}
function chunk(type, data) {
  const len = Buffer.alloc(4);
  len.writeUInt32BE(data.length);
  const td = Buffer.concat([Buffer.from(type, 'ascii'), data]);
  const crc = Buffer.alloc(4);
  crc.writeUInt32BE(crc32(td));
  return Buffer.concat([len, td, crc]);
}
function plainPng(width, height, [r, g, b]) {
  const ihdr = Buffer.alloc(13);
  ihdr.writeUInt32BE(width, 0);
  ihdr.writeUInt32BE(height, 4);
  ihdr[8] = 8; // bit depth
  ihdr[9] = 2; // colour type: RGB
  const row = Buffer.alloc(1 + width * 3);
  for (let x = 0; x < width; x++) row.set([r, g, b], 1 + x * 3);
  const raw = Buffer.concat(Array.from({ length: height }, () => row));
  return Buffer.concat([
    Buffer.from([0x89, 0x50, 0x4e, 0x47, 0x0d, 0x0a, 0x1a, 0x0a]),
    chunk('IHDR', ihdr),
    chunk('IDAT', zlib.deflateSync(raw)),
    chunk('IEND', Buffer.alloc(0)),
  ]);
}
function colourFor(text) {
  let h = 0;
  for (const ch of text) h = (h * 31 + ch.charCodeAt(0)) >>> 0;
  // Muted colours: each channel between 60 and 219.
  return [60 + (h % 160), 60 + ((h >>> 8) % 160), 60 + ((h >>> 16) % 160)];
}
cdn.get(/\.(png|jpe?g|webp|gif)$/i, (req, res) => {
  const png = plainPng(64, 64, colourFor(req.path));
  res.set('Content-Type', 'image/png');
  res.set('Cache-Control', 'public, max-age=3600');
  res.send(png);
});
app.use('/cdn', cdn);

// ---- Web pages: one plain page for every web URL the app opens -------------------------
const escapeHtml = (s) => String(s).replace(/[&<>"']/g, (c) =>
  ({ '&': '&amp;', '<': '&lt;', '>': '&gt;', '"': '&quot;', "'": '&#39;' }[c]));
const WEB_TITLES = {
  faq: 'Frequently asked questions',
  'legal/privacypolicyandterms': 'Privacy policy and terms',
  gift: 'Give a gift card',
  account: 'Order history',
  signup: 'Sign up',
  chat: 'Chat support',
  'measurement-report-additional-information': 'About your measurement report',
};
app.get(/^\/web(\/.*)?$/, (req, res) => {
  const page = (req.params[0] || '/').replace(/^\/+|\/+$/g, '');
  const title = WEB_TITLES[page] || (page ? page : 'Home');
  const query = Object.entries(req.query || {})
    .map(([k, v]) => `<li>${escapeHtml(k)}: ${escapeHtml(v)}</li>`).join('');
  res.type('html').send(`<!doctype html>
<html><head><meta charset="utf-8"><meta name="viewport" content="width=device-width">
<title>${escapeHtml(title)}</title></head>
<body><h1>${escapeHtml(title)}</h1>
<p>This is a plain page of the local test backend.</p>
${query ? `<ul>${query}</ul>` : ''}
</body></html>`);
});

// ---- Parse ------------------------------------------------------------------------------
// The app's Retrofit module puts another "parse/" after the server URL: answer there too.
app.use((req, res, next) => {
  if (req.url.startsWith('/parse/parse/') || req.url === '/parse/parse') {
    req.url = req.url.slice('/parse'.length);
  }
  next();
});

ParseServer.startApp({
  appId: APP_ID,
  clientKey: CLIENT_KEY,
  masterKey: MASTER_KEY,
  javascriptKey: JS_KEY,
  restAPIKey: REST_KEY,
  masterKeyIps: ['127.0.0.1', '::1'],
  databaseURI: DATABASE_URI,
  serverURL: SERVER_URL,
  publicServerURL: SERVER_URL,
  port: PORT,
  host: HOST,
  mountPath: '/parse',
  middleware: app,
  cloud: path.join(__dirname, 'cloud', 'main.js'),
  allowClientClassCreation: true,
  enableAnonymousUsers: true,
  fileUpload: { enableForAnonymousUser: true, enableForPublic: true, enableForAuthenticatedUser: true },
  maxUploadSize: '100mb',
  filesAdapter: new FSFilesAdapter(),
  liveQuery: { classNames: ['InstantBeta'] },
  startLiveQueryServer: true,
  liveQueryServerOptions: {
    keyPairs: { clientKey: CLIENT_KEY, javascriptKey: JS_KEY, masterKey: MASTER_KEY },
  },
  logLevel: 'info',
  // parse-server handles SIGTERM/SIGINT; when it has closed everything, exit.
  serverCloseComplete: () => process.exit(0),
}).then(() => {
  console.log(`[stand-in] Parse at ${SERVER_URL}/ ; CDN at http://${HOST}:${PORT}/cdn/ ; web at http://${HOST}:${PORT}/web/`);
  // Seed rows (gift cards, test users, ...) now that the server answers.
  return require('./cloud/seed').seed();
}).then(() => {
  fs.writeFileSync(READY_FILE, `${process.pid}\n`);
}).catch((e) => {
  console.error('[stand-in] failed to start:', e);
  process.exit(1);
});
